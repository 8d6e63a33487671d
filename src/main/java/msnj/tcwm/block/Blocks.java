/*
 * Declares every block of the mod through deferred registers, plus the single block entity type
 * used by the station broadcaster. register pairs each block with a block item of the same name.
 * No supplier runs until the mod constructor attaches BLOCKS, ITEMS and BLOCK_ENTITY_TYPES to the
 * bus and the registries fire, so the RegistryObject fields must not be read before that. Some
 * blocks build on others, such as the placeholder on type 2 and METAL on the railway mod's metal,
 * so order matters.
 */
package msnj.tcwm.block;

import java.util.function.Supplier;

import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.mappings.BlockDirectionalMapper;

import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The mod's blocks, each with its block item. */
public class Blocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, RealityCityConstruction.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, RealityCityConstruction.MOD_ID);

    /**
     * Types 1 and 2 share one class and differ only in their tooltip key; the test expects each
     * key's text as the tooltip's first line.
     */
    public static final RegistryObject<Block> EXPWY_BAR_TYPE_1 = register("expwy_bar_type_1", () -> new Expwy_bar_Type_1_2(stone(), "tooltip.expwy_bar_type_1"));
    public static final RegistryObject<Block> EXPWY_BAR_TYPE_2 = register("expwy_bar_type_2", () -> new Expwy_bar_Type_1_2(stone(), "tooltip.expwy_bar_type_2"));
    // Copies the properties of EXPWY_BAR_TYPE_2, so it is registered after it.
    public static final RegistryObject<Block> EXPWY_BAR_TYPE_2_PLACEHOLDER = register("expwy_bar_type_2_placeholder", () -> new Expwy_bar_Type_2_PlaceHolder(Direction.NORTH));
    public static final RegistryObject<Block> EXPWY_BAR_TYPE_3 = register("expwy_bar_type_3", () -> new Expwy_bar_Type_3(stone()));
    public static final RegistryObject<Block> LANE_YELLOW_NEW = register("lane_yellow_new", () -> new BlockDirectionalMapper(stone()));
    public static final RegistryObject<Block> LANE_BLACK_NEW = register("lane_black_new", () -> new BlockDirectionalMapper(stone()));
    public static final RegistryObject<Block> LANE_YELLOW_SLAB_NEW = register("lane_yellow_slab_new", () -> new SlabBlock(stone()));
    public static final RegistryObject<Block> LANE_BLACK_SLAB_NEW = register("lane_black_slab_new", () -> new SlabBlock(stone()));
    // The old blocks, which turn into the new ones above.
    public static final RegistryObject<Block> LANE_YELLOW = register("lane_yellow", () -> new Lines_style_1(stone()));
    public static final RegistryObject<Block> LANE_BLACK = register("lane_black", () -> new Lines_style_2(stone()));
    public static final RegistryObject<Block> LANE_YELLOW_SLAB = register("lane_yellow_slab", () -> new Lines_style_1_slab(stone()));
    public static final RegistryObject<Block> LANE_BLACK_SLAB = register("lane_black_slab", () -> new Lines_style_2_slab(stone()));
    /**
     * Builds its properties from the railway mod's METAL block, so that block must exist when this
     * supplier runs; a placed block of this kind turns into the railway mod's metal, per the lane
     * tests.
     */
    public static final RegistryObject<Block> METAL = register("metal", () -> new MetalBlock(BlockBehaviour.Properties.m_60926_(mtr.Blocks.METAL.get())));
    public static final RegistryObject<Block> STATION_BROADCASTER = register("station_broadcaster", () -> new StationBroadcaster(stone()));

    /**
     * Returns a new properties object on every call, so no two blocks share one builder.
     */
    private static BlockBehaviour.Properties stone() {
        return BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50069_);
    }

    private static RegistryObject<Block> register(String name, Supplier<Block> block) {
        // The block and its item use the same name, so both ids are tcwm:name, which the load test
        // checks for all fourteen names.
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The item supplier calls registered.get() only when items are registered, which happens
        // after blocks, so the block already exists by then; the item gets default item
        // properties.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    public static class BlockEntityTypes {
        public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, RealityCityConstruction.MOD_ID);

        /**
         * The type is bound to STATION_BROADCASTER.get(), so that block must be registered first.
         * Every StationBroadcasterEntity constructor reads this type, so no broadcaster entity can
         * be made before it exists.
         */
        public static final RegistryObject<BlockEntityType<StationBroadcaster.StationBroadcasterEntity>> HOMO_STATION_BROADCASTER = BLOCK_ENTITY_TYPES.register("station_broadcaster",
                () -> BlockEntityType.Builder.m_155273_(StationBroadcaster.StationBroadcasterEntity::new, STATION_BROADCASTER.get()).m_58966_(null));
    }
}
