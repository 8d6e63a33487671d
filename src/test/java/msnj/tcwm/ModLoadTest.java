/*
 * Starts the test game and checks that all fourteen block names exist as blocks and as block
 * items, and that the station broadcaster block entity type exists. It also checks that the tcwm
 * command is registered by running it on a position with no broadcaster.
 */
package msnj.tcwm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void modRegistersItsBlocksItemsBlockEntityAndCommand() throws Exception {
        TestGame.start();
        for (String name : List.of("expwy_bar_type_1", "expwy_bar_type_2", "expwy_bar_type_2_placeholder", "expwy_bar_type_3",
                "lane_yellow", "lane_black", "lane_yellow_slab", "lane_black_slab", "metal", "station_broadcaster",
                "lane_yellow_new", "lane_black_new", "lane_yellow_slab_new", "lane_black_slab_new")) {
            ResourceLocation id = new ResourceLocation(RealityCityConstruction.MOD_ID, name);
            assertNotNull(ForgeRegistries.BLOCKS.getValue(id), name);
            // Every name must map to a BlockItem, which holds because register pairs each block
            // with one.
            assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id), name);
        }
        assertNotNull(ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation(RealityCityConstruction.MOD_ID, "station_broadcaster")));
        // No broadcaster was placed at 0 64 0, so the command must answer with the not-found
        // message.
        assertEquals("There is no station broadcaster at that position.", TestGame.run("tcwm blockstat 0 64 0", 4).trim());
    }
}
