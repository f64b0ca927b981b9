// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;

public class FMLJavaModLoadingContext {
    private static final List<Runnable> LISTENERS = new ArrayList<>();

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public IEventBus getModEventBus() { return LISTENERS::add; }

    /** Host side: builds the @Mod class, then posts registration on the mod bus. */
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        if (modClass.isAnnotationPresent(Mod.class)) modClass.getConstructor().newInstance();
        LISTENERS.forEach(Runnable::run);
    }
}
