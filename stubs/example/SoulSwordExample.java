// Example, not part of the mod: plays the host, loads the mod and uses the sword as a player.
package example;

import java.util.*;

import com.aldavik.*;
import com.aldavik.init.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.javafmlmod.*;

public class SoulSwordExample {
    public static void main(String[] args) throws ReflectiveOperationException {
        FMLJavaModLoadingContext.load(SoulSwordMod.class);
        ItemStack sword = new ItemStack(ModItems.SOUL_SWORD.get());
        SwordItem item = (SwordItem) sword.item;
        ServerLevel level = new ServerLevel();
        Player steve = new Player("Steve", level);
        steve.m_8061_(EquipmentSlot.MAINHAND, sword);

        Mob zombie = new Mob("Zombie", level);
        level.m_7967_(zombie);
        item.m_6880_(sword, steve, zombie, InteractionHand.MAIN_HAND);
        zombie.m_21153_(0);
        item.m_7579_(sword, zombie, steve);
        zombie.m_146870_();
        BlockPos dirt = new BlockPos(0, -1, 3);
        level.blocks.put(dirt, Blocks.f_50493_);
        item.m_6225_(new UseOnContext(steve, level, sword, dirt));
        level.gameTime = 5000;
        item.m_6883_(sword, level, steve, 0, true);
        item.m_6880_(sword, steve, EntityType.f_20524_.m_20615_(level), InteractionHand.MAIN_HAND);

        Level client = new Level(true);
        client.gameTime = 2600;
        item.m_6883_(sword, client, steve, 0, true);
        ModEffects.SOUL_CURSE.get().m_6742_(new Mob("Zombie", client), 0);

        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(sword, level, tooltip, TooltipFlag.NORMAL);
        tooltip.forEach(line -> System.out.println("tooltip: " + line.getString()));
        level.entities.values().forEach(e -> System.out.printf("in the level: %s at %.1f %.1f %.1f%n", e.m_7755_().getString(), e.x, e.y, e.z));
    }
}
