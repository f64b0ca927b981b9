package com.aldavik.init;

import com.aldavik.items.AldaVikItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    // This is the "List" that stores everything we add
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "soul_sword");
    /**
     * Sounds share the "soul_sword" namespace. The theme's ResourceLocation below has to match its
     * registered name "soul_sword_theme".
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "soul_sword");

    // This line registers your sword so it actually appears in the game
    public static final RegistryObject<Item> SOUL_SWORD = ITEMS.register("soul_sword",
            () -> new AldaVikItem(new Item.Properties()
                    .m_41497_(Rarity.EPIC)
                    .m_41486_() // So the sword doesn't burn up
                    .m_41487_(1)));  // Does not stack

    public static final RegistryObject<SoundEvent> SOUL_SWORD_THEME = SOUNDS.register("soul_sword_theme",
            () -> SoundEvent.m_262824_(new ResourceLocation("soul_sword", "soul_sword_theme")));

    // This method "activates" the list so the game knows it exists
    public static void register(IEventBus eventBus) {
        // Both registers must be attached before the registry events fire. Otherwise the get()
        // calls on these RegistryObjects, such as SOUL_SWORD_THEME in AldaVikItem, have nothing
        // to resolve.
        ITEMS.register(eventBus);
        SOUNDS.register(eventBus);
    }
}
