/*
 * Entry class for mod id soul_sword: its constructor fetches the mod event bus and passes it to
 * ModItems.register and to the MOB_EFFECTS register of ModEffects.
 */
package com.aldavik;

import com.aldavik.init.ModEffects;
import com.aldavik.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("soul_sword")
public class SoulSwordMod {
    public SoulSwordMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus);
    }
}
