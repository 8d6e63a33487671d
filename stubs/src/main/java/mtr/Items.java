// Stand-in for the railway mod's items: its brush.
package mtr;

import net.minecraft.world.item.Item;

public class Items {
    public static final Item BRUSH = new Item(new Item.Properties());
}
