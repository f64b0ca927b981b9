/*
 * JUnit tests that load the mod once, then call the soul sword's hooks directly on stub levels,
 * players and mobs, and check the results through each level's log, entity map, tags and
 * scoreboard. JUnit builds fresh fields for every test: a server level, a client level, Steve in
 * the server level holding a new sword stack, and that stack's item as an AldaVikItem. The static
 * loadTheMod runs before any test instance exists, so registration has already happened when the
 * fields call holdingSword. The registries that loading fills are static and shared by all tests.
 */
package com.aldavik;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.aldavik.init.*;
import com.aldavik.items.AldaVikItem;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class SoulSwordModTest {
    /**
     * Server-side level whose log collects, in order, the particles, sounds and action-bar lines
     * the hooks produce; several tests compare it line by line.
     */
    private final ServerLevel level = new ServerLevel();
    /**
     * Client-side level (flag true), used where a hook must act, or stay silent, only on the
     * client.
     */
    private final Level client = new Level(true);
    private final Player player = holdingSword(new Player("Steve", level));
    private final ItemStack sword = player.m_21205_();
    /**
     * The cast fails unless the registered sword item is an AldaVikItem.
     */
    private final AldaVikItem item = (AldaVikItem) sword.item;

    @BeforeAll
    static void loadTheMod() throws ReflectiveOperationException {
        // Builds the @Mod class, whose constructor queues the registrations, then runs them; once
        // per class is enough because the registries are static.
        FMLJavaModLoadingContext.load(SoulSwordMod.class);
    }

    @Test
    void loadingRegistersTheSwordTheThemeAndTheCurse() {
        // assertSame demands the very item in Steve's hand, not merely an equal one.
        assertSame(item, ForgeRegistries.ITEMS.get(id("soul_sword")));
        assertEquals(id("soul_sword_theme"), ForgeRegistries.SOUND_EVENTS.get(id("soul_sword_theme")).location());
        assertSame(ModEffects.SOUL_CURSE.get(), ForgeRegistries.MOB_EFFECTS.get(id("soul_curse")));
    }

    @Test
    void rightClickingAMobBindsItInPlaceOfTheLastMinionUntilTheSwordIsPutAway() {
        Mob zombie = add(new Mob("Zombie", level));
        // Low health and a target on Steve let the asserts below show that binding resets both.
        zombie.health = 5;
        zombie.m_6710_(player);
        assertEquals(SUCCESS, item.m_6880_(sword, player, zombie, MAIN_HAND));
        assertNull(zombie.m_5448_());
        // Binding raises health to 20, the stub maximum, marks the mob persistent and gives it one
        // f_19619_ effect for 12000 ticks at amplifier 0.
        assertEquals(List.of(20f, true, new MobEffectInstance(MobEffects.f_19619_, 12000, 0)), List.of(zombie.health, zombie.persistenceRequired, zombie.effects.get(0)));
        assertEquals(List.of("particles soul x15", "Steve action bar: §bSoul Bound: Zombie"), level.log);
        Mob cow = add(new Mob("Cow", level));
        item.m_6880_(sword, player, cow, MAIN_HAND);
        assertEquals(PASS, item.m_6880_(sword, new Player("Alex", client), zombie, MAIN_HAND));
        // The tick with the sword selected in slot 0 removes the zombie, whose place the cow took,
        // so only the cow is left.
        item.m_6883_(sword, level, player, 0, true);
        assertEquals(List.of(cow), List.copyOf(level.entities.values()));

        // Emptying the main hand and then ticking unselected removes the current minion as well.
        player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        item.m_6883_(sword, level, player, 1, false);
        assertTrue(level.entities.isEmpty());
        Player alex = add(new Player("Alex", level));
        // Alex, a player, is bound and then replaced by a Pig that was never added to the level;
        // ticking with the sword away clears MinionUUID but leaves Alex in the level.
        item.m_6880_(sword, player, alex, MAIN_HAND);
        item.m_6880_(sword, player, new Mob("Pig", level), MAIN_HAND);
        item.m_6883_(sword, level, player, 1, false);
        assertFalse(sword.m_41783_().m_128441_("MinionUUID"));
        assertEquals(List.of(alex), List.copyOf(level.entities.values()));
    }

    @Test
    void rightClickingASkeletonBreaksTheCurseIntoSevenSouls() {
        // Steve's position is the centre of the ring the souls appear on.
        player.m_7678_(10, 64, 20, 0, 0);
        item.m_6880_(sword, player, add(EntityType.f_20524_.m_20615_(level)), MAIN_HAND);
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19615_, 400, 1)), player.effects);
        assertEquals(List.of("Steve action bar: §4The Curse is broken! 7 Souls arrive..."), level.log);
        // Exactly seven entities remain, so the skeleton added above has left the level.
        List<Entity> souls = List.copyOf(level.entities.values());
        // Index 5 sits at angle 5 × 2π/7 = 10π/7, so x = 10 + 5·cos(10π/7) ≈ 8.89 and z = 20 +
        // 5·sin(10π/7) ≈ 15.13: a radius-5 ring at Steve's y of 64. The soul wears a chest item
        // coloured 0x4B0082, targets Steve and holds nothing.
        Mob sixth = (Mob) souls.get(5);
        assertEquals(List.of(7, 10 + 5 * Math.cos(10 * Math.PI / 7), 64.0, 20 + 5 * Math.sin(10 * Math.PI / 7), 0x4B0082, player, ItemStack.f_41583_),
                List.of(souls.size(), sixth.x, sixth.y, sixth.z, sixth.equipment.get(EquipmentSlot.CHEST).m_41698_("display").values.get("color"),
                        sixth.m_5448_(), sixth.m_21205_()));
    }

    @Test
    void onlyKillingTheBoundMinionChargesTheSwordAndMakesItShine() {
        Mob minion = add(new Mob("Zombie", level));
        // The cow is never added to the level and is never bound.
        Mob cow = new Mob("Cow", level);
        item.m_6880_(sword, player, minion, MAIN_HAND);
        player.health = 10;
        // A hit while the minion lives, and next a kill of the unbound cow, must both leave the
        // sword uncharged.
        item.m_7579_(sword, minion, player);
        cow.health = minion.health = 0;
        item.m_7579_(sword, cow, player);
        assertFalse(item.m_5812_(sword));
        item.m_7579_(sword, minion, player);
        // Only the bound minion's death charges the sword, and it raises Steve's health from 10 to
        // 13.
        assertTrue(item.m_5812_(sword) && player.health == 13);
        // subList(4, 7) skips the log lines written before the kill.
        assertEquals(List.of("particles sonic_boom x1", "sound minecraft:block.enchantment_table.use", "Steve action bar: §b§lSOUL CONSUMED: §fSword is Shining!"),
                level.log.subList(4, 7));
    }

    @Test
    void aChargedSwordSummonsOnDirtOrGrassAProtectorThatServesItsOwnerUntilItsTimeRunsOut() {
        // An uncharged sword on f_50493_ and a charged one on AIR both give PASS; only a charged
        // sword on f_50493_ succeeds, and doing so uses up the charge.
        assertEquals(PASS, rightClick(player, Blocks.f_50493_));
        assertEquals(PASS, rightClick(charged(player), Blocks.AIR));
        assertEquals(SUCCESS, rightClick(player, Blocks.f_50493_));
        assertFalse(item.m_5812_(sword));
        WitherBoss mine = withers().get(0);
        // Each rightClick places its block at x = blocks.size() before adding it, so the third
        // click hits (2, 63, 0) and the Wither appears one block up at the block centre, (2.5, 64,
        // 0.5).
        assertEquals(List.of(2.5, 64.0, 0.5, 60, true, Set.of("SoulProtectorWither"), player.m_20148_(), List.of("sound minecraft:entity.wither.spawn")),
                List.of(mine.x, mine.y, mine.z, mine.invulnerableTicks, mine.persistenceRequired, mine.m_19880_(),
                        mine.getPersistentData().m_128342_("OwnerUUID"), level.log));
        assertEquals(SUCCESS, rightClick(charged(holdingSword(new Player("Alex", level))), Blocks.f_50440_));
        WitherBoss theirs = withers().get(1);
        // Players score under their names and Withers under their UUID strings, so the team holds
        // four entries.
        assertEquals(Set.of("Steve", "Alex", mine.m_6302_(), theirs.m_6302_()), level.m_6188_().m_83489_("SoulProtectors").entries);

        // With both Withers targeting Steve, ticks 2000 to 4999 of Steve's swords must clear his
        // own Wither's target but not Alex's, and must despawn neither.
        withers().forEach(wither -> wither.m_6710_(player));
        for (level.gameTime = 2000; level.gameTime < 5000; level.gameTime++) {
            item.m_6883_(sword, level, player, 0, true);
            item.m_6883_(new ItemStack(item), level, player, 1, false);
        }
        assertTrue(mine.m_5448_() == null && theirs.m_5448_() == player && withers().size() == 2);
        // At tick 5000 Steve's Wither goes with a burst of 20 large_smoke, logged third after the
        // two spawn sounds; Alex's Wither stays.
        level.gameTime = 5000;
        item.m_6883_(sword, level, player, 0, true);
        assertEquals(List.of(theirs), withers());
        assertEquals("particles large_smoke x20", level.log.get(2));
    }

    @Test
    void theThemePlaysEvery1300TicksWhileTheSwordIsInHand() {
        Player listener = holdingSword(new Player("Steve", client));
        // 2600 is a multiple of 1300 and 2601 is not; the tick at 3900 is unselected, so the
        // single heard line shows that only the selected tick at a multiple plays.
        for (long time : new long[] {2600, 2601}) {
            client.gameTime = time;
            item.m_6883_(listener.m_21205_(), client, listener, 0, true);
        }
        client.gameTime = 3900;
        item.m_6883_(sword, client, listener, 1, false);
        assertEquals(List.of("Steve hears soul_sword:soul_sword_theme"), client.log);
    }

    @Test
    void theTooltipFollowsTheCharge() {
        String line = "§8§m-----------------------";
        String music = "§d§o♪ Music: Upside Down ♪";
        // Before charging, the middle lines explain binding; after charging, they announce the
        // summon.
        assertEquals(List.of(line, "§b[Right Click Mob] §7to Bind.", "§7Kill your Minion to charge.", music), tooltip());
        charged(player);
        assertEquals(List.of(line, "§d◈ §lWITHER SOUL: §fSummon Ready.", "§7Right-click Dirt to call the Wither.", music), tooltip());
    }

    @Test
    void theSoulCurseShowsASoulParticleOnEveryClientTickOnly() {
        MobEffect curse = ModEffects.SOUL_CURSE.get();
        assertEquals(List.of(MobEffectCategory.HARMFUL, 0x4B0082, true), List.of(curse.category, curse.color, curse.m_6584_(1, 3)));
        curse.m_6742_(new Mob("Zombie", client), 0);
        // The same call on a server-side mob must log nothing.
        curse.m_6742_(new Mob("Zombie", level), 0);
        assertEquals(List.of("particle soul"), client.log);
        assertTrue(level.log.isEmpty());
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("soul_sword", path);
    }

    /**
     * Puts a fresh stack of the registered sword in the main hand; the stack has no tag yet.
     */
    private static Player holdingSword(Player player) {
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SOUL_SWORD.get()));
        return player;
    }

    /**
     * m_41784_ creates the tag when absent, then isCharged is set true without any kill taking
     * place.
     */
    private static Player charged(Player player) {
        player.m_21205_().m_41784_().m_128379_("isCharged", true);
        return player;
    }

    private <T extends Entity> T add(T entity) {
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Level entities keep insertion order, so index 0 is the first Wither summoned.
     */
    private List<WitherBoss> withers() {
        return level.entities.values().stream().filter(WitherBoss.class::isInstance).map(WitherBoss.class::cast).toList();
    }

    private InteractionResult rightClick(Player clicker, Block block) {
        // Using the current block count as x gives every click its own position (0, then 1, then 2
        // and so on), always at y 63.
        BlockPos pos = new BlockPos(level.blocks.size(), 63, 0);
        level.blocks.put(pos, block);
        return item.m_6225_(new UseOnContext(clicker, level, clicker.m_21205_(), pos));
    }

    private List<String> tooltip() {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(sword, level, lines, null);
        return lines.stream().map(Component::getString).toList();
    }
}
