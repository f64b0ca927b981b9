/*
 * Runs a sword item whose state lives in the stack's tag and in the world. Right-clicking a mob
 * other than a player or skeleton binds it as a minion by storing its id under "MinionUUID". A hit
 * on that minion for which m_21224_ holds sets "isCharged". A charged sword used on a dirt or
 * grass block spawns a Wither that joins the owner's team and carries "OwnerUUID" and
 * "DespawnTimer". The per-tick method releases the minion and expires these Withers, and clicking
 * any AbstractSkeleton calls seven skeletons in a ring instead.
 */
package com.aldavik.items;

import com.aldavik.init.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.PlayerTeam;

public class AldaVikItem extends SwordItem {

    /**
     * Seven entries, one for each loop index 0 to 6 in triggerSoulCurse, so the lookup there stays
     * in range.
     */
    private static final int[] RAINBOW_COLORS = {0xFF0000, 0xFFA500, 0xFFFF00, 0x008000, 0x0000FF, 0x4B0082, 0xEE82EE};

    public AldaVikItem(Item.Properties properties) {
        super(new Tier() {
            @Override public int m_6609_() { return 0; }
            @Override public float m_6624_() { return 4.0f; }
            @Override public float m_6631_() { return 99.0f; }
            @Override public int m_6604_() { return 4; }
            @Override public int m_6601_() { return 25; }
            @Override public Ingredient m_6282_() { return Ingredient.f_43901_; }
        }, 3, -0.67f, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level level = attacker.m_9236_();
        // Both checks gate every world change below to the server side, and the pattern variable
        // supplies the ServerLevel the particle call needs.
        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_235902_, target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 1, 0, 0, 0, 0);

            // Charging needs two things: m_21224_ must hold for the target, and the target's id
            // must match the one stored by bindSoul. A hit on any other mob never charges the
            // sword.
            if (target.m_21224_()) {
                CompoundTag nbt = stack.m_41784_();
                if (nbt.m_128441_("MinionUUID") && target.m_20148_().equals(nbt.m_128342_("MinionUUID"))) {
                    nbt.m_128379_("isCharged", true);
                    level.m_6263_(null, attacker.m_20185_(), attacker.m_20186_(), attacker.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0f, 2.0f);
                    if (attacker instanceof Player p) {
                        p.m_5661_(Component.m_237113_("§b§lSOUL CONSUMED: §fSword is Shining!"), true);
                    }
                }
            }
            // Runs on every server-side hit, whether or not the sword charged.
            attacker.m_5634_(1.0F);
        }
        // The side effects above run first, then the superclass decides the return value.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public InteractionResult m_6880_(ItemStack itemstack, Player player, LivingEntity target, InteractionHand hand) {
        Level level = player.m_9236_();
        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
            // Any AbstractSkeleton subtype is removed after the curse fires. Players are skipped,
            // yet the server still returns SUCCESS for them.
            if (target instanceof AbstractSkeleton) {
                triggerSoulCurse(player, serverLevel);
                target.m_146870_();
            } else if (!(target instanceof Player)) {
                bindSoul(itemstack, player, target, serverLevel);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        ItemStack stack = context.m_43722_();
        BlockPos pos = context.m_8083_();

        // ONLY summons if charged AND on Dirt/Grass
        if (!level.m_5776_() && player != null && stack.m_41784_().m_128471_("isCharged")) {
            // Only the clicked block is tested, and the Wither appears one block above it through
            // m_7494_.
            if (level.m_8055_(pos).m_60713_(Blocks.f_50493_) || level.m_8055_(pos).m_60713_(Blocks.f_50440_)) {
                spawnProtectorWither(player, (ServerLevel) level, pos.m_7494_());
                // The charge is cleared only after a successful summon, so one kill buys one
                // Wither.
                stack.m_41784_().m_128379_("isCharged", false);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * killCurrentMinion runs first, so the old minion is removed before the new id overwrites the
     * key and no two stay bound.
     */
    private void bindSoul(ItemStack stack, Player player, LivingEntity target, ServerLevel level) {
        killCurrentMinion(stack, level);
        CompoundTag nbt = stack.m_41784_();
        nbt.m_128362_("MinionUUID", target.m_20148_());
        target.m_21153_(target.m_21233_());
        // Lasts 12000 ticks at amplifier 0.
        target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 12000, 0));
        if (target instanceof Mob mobTarget) {
            // Only Mob subclasses have these calls, and m_6710_(null) clears any current target.
            mobTarget.m_21530_();
            mobTarget.m_6710_(null);
        }
        level.m_8767_(ParticleTypes.f_123746_, target.m_20185_(), target.m_20186_() + 1.5, target.m_20189_(), 15, 0.2, 0.2, 0.2, 0.05);
        player.m_5661_(Component.m_237113_("§bSoul Bound: " + target.m_7755_().getString()), true);
    }

    private void triggerSoulCurse(Player player, ServerLevel level) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 400, 1));
        player.m_5661_(Component.m_237113_("§4The Curse is broken! 7 Souls arrive..."), true);

        // Each loop pass with a non-null skeleton adds one, giving at most seven.
        for (int i = 0; i < 7; i++) {
            Skeleton duplicate = EntityType.f_20524_.m_20615_(level);
            if (duplicate != null) {
                // The angle steps by 2π/7. At i = 0 the skeleton lands 5 blocks along +x. At i =
                // 1, about 0.898 rad, the offsets are about 3.12 x and 3.91 z, which spaces all
                // seven evenly on a radius-5 circle.
                double angle = i * (Math.PI * 2 / 7);
                double spawnX = player.m_20185_() + 5 * Math.cos(angle);
                double spawnZ = player.m_20189_() + 5 * Math.sin(angle);
                duplicate.m_7678_(spawnX, player.m_20186_(), spawnZ, 0, 0);
                duplicate.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);

                // Create the colored leather chestplate
                ItemStack leatherChest = new ItemStack(Items.f_42408_);
                // The colour is written under the "display" sub-tag before the chestplate is
                // equipped.
                leatherChest.m_41698_("display").m_128405_("color", RAINBOW_COLORS[i]);
                duplicate.m_8061_(EquipmentSlot.CHEST, leatherChest);

                // The target is set before the skeleton is added to the level.
                duplicate.m_6710_(player);
                level.m_7967_(duplicate);
            }
        }
    }

    private void spawnProtectorWither(Player player, ServerLevel level, BlockPos pos) {
        WitherBoss boss = EntityType.f_20496_.m_20615_(level);
        if (boss != null) {
            // Center the Wither on the block it stands on
            boss.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);

            boss.m_31510_(60);
            boss.m_21530_();

            // Put the owner and the Wither on the same team
            String teamName = "SoulProtectors";
            // The team name is fixed, so every summoning player and every such Wither share one
            // team, which is created only the first time.
            PlayerTeam team = level.m_6188_().m_83489_(teamName);
            if (team == null) {
                team = level.m_6188_().m_83492_(teamName);
            }

            level.m_6188_().m_6546_(player.m_6302_(), team);
            level.m_6188_().m_6546_(boss.m_6302_(), team);

            // This tag is what the per-tick loop uses to find these Withers among all entities.
            boss.m_20049_("SoulProtectorWither");

            // Game time at which the Wither despawns
            boss.getPersistentData().m_128356_("DespawnTimer", level.m_46467_() + 5000);
            // Owner id that the per-tick loop compares against the player holding the sword.
            boss.getPersistentData().m_128362_("OwnerUUID", player.m_20148_());
            level.m_7967_(boss);
            level.m_5594_(null, pos, SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0f, 1.0f);
        }
    }

    /**
     * Has two independent parts: client-side music playback, then server-side upkeep of Withers
     * and the minion.
     */
    @Override
    public void m_6883_(ItemStack itemstack, Level level, Entity entity, int slot, boolean isSelected) {
        // Background Music Loop Logic
        if (level.f_46443_ && entity instanceof Player player) {
            // Check if this specific sword is in the player's hand
            if (player.m_21205_() == itemstack) {
                // Plays the theme once every 1300 ticks (65 seconds)
                if (level.m_46467_() % 1300 == 0) {
                    // Plays only on ticks whose game time is an exact multiple of 1300.
                    player.m_6330_(ModItems.SOUL_SWORD_THEME.get(), SoundSource.PLAYERS, 0.7f, 1.0f);
                }
            }
        }

        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
            // Scans every entity in the level on each call, so the cost grows with the entity
            // count.
            for (Entity e : serverLevel.m_8583_()) {
                if (e instanceof WitherBoss boss && e.m_19880_().contains("SoulProtectorWither") && entity instanceof Player owner) {
                    if (boss.getPersistentData().m_128342_("OwnerUUID").equals(owner.m_20148_())) {
                        // Keeps the Wither from staying aimed at its own owner.
                        if (boss.m_5448_() == owner) boss.m_6710_(null);

                        // Example: summoned at game time 10000, the timer is 15000. At 14000 the
                        // time left is 1000. From 15000 on it is zero or less and the Wither is
                        // removed on the next call that reaches this check.
                        long timeLeft = boss.getPersistentData().m_128454_("DespawnTimer") - serverLevel.m_46467_();
                        if (timeLeft <= 0) {
                            serverLevel.m_8767_(ParticleTypes.f_123755_, boss.m_20185_(), boss.m_20186_(), boss.m_20189_(), 20, 0.5, 0.5, 0.5, 0.05);
                            boss.m_146870_();
                        }
                    }
                }
            }
            if (entity instanceof Player owner) {
                CompoundTag nbt = itemstack.m_41783_();
                // The check compares object identity with ==, so the minion is dropped as soon as
                // this exact stack is no longer the one returned by m_21205_.
                if (nbt != null && nbt.m_128441_("MinionUUID") && owner.m_21205_() != itemstack) {
                    killCurrentMinion(itemstack, serverLevel);
                }
            }
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // m_41783_ can return null, as the check in the tick method shows, so m_41782_ is tested
        // first to keep m_128471_ off a null tag.
        return stack.m_41782_() && stack.m_41783_().m_128471_("isCharged");
    }

    private void killCurrentMinion(ItemStack stack, ServerLevel level) {
        CompoundTag nbt = stack.m_41783_();
        // The key is removed even when no entity with that id is found, so a stale id never
        // lingers.
        if (nbt != null && nbt.m_128441_("MinionUUID")) {
            Entity oldMinion = level.m_8791_(nbt.m_128342_("MinionUUID"));
            if (oldMinion != null) oldMinion.m_146870_();
            nbt.m_128473_("MinionUUID");
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(stack, world, list, flag);
        list.add(Component.m_237113_("§8§m-----------------------"));
        // The tooltip lines switch on the same "isCharged" flag that the summon method reads and
        // clears.
        if (stack.m_41784_().m_128471_("isCharged")) {
            list.add(Component.m_237113_("§d◈ §lWITHER SOUL: §fSummon Ready."));
            list.add(Component.m_237113_("§7Right-click Dirt to call the Wither."));
        } else {
            list.add(Component.m_237113_("§b[Right Click Mob] §7to Bind."));
            list.add(Component.m_237113_("§7Kill your Minion to charge."));
        }
        list.add(Component.m_237113_("§d§o♪ Music: Upside Down ♪"));
    }
}
