// Stand-in for Minecraft's SlabBlock: a block with a slab type and a waterlogged flag.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;

public class SlabBlock extends Block {
    public static final EnumProperty<SlabType> f_56353_ = EnumProperty.m_61587_("type", SlabType.class);
    public static final Property<Boolean> f_56354_ = new Property<>("waterlogged", List.of(true, false));

    public SlabBlock(Properties properties) {
        // Default here is the first combination, waterlogged true; Minecraft defaults to bottom,
        // not waterlogged.
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56353_, f_56354_);
    }
}
