// Stand-in for Minecraft's ItemStack: one item.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.asItem();
    }

    public boolean m_150930_(Item item) {
        // Empty never matches air here, unlike Minecraft.
        return this.item == item;
    }
}
