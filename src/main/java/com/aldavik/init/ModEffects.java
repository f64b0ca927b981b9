package com.aldavik.init;

import com.aldavik.effects.SoulCurseEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Effects are queued under the "soul_sword" namespace, so the full ID of the curse is
 * soul_sword:soul_curse.
 */
public class ModEffects {
    // DeferredRegister handles the safe registration of everything we add
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "soul_sword");

    // Registering our 'Soul Curse' effect under the ID 'soul_curse'
    public static final RegistryObject<MobEffect> SOUL_CURSE = MOB_EFFECTS.register("soul_curse", SoulCurseEffect::new);
}
