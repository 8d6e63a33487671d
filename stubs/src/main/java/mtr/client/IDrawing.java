// Stand-in for the railway mod's IDrawing: places a widget.
package mtr.client;

import net.minecraft.client.gui.components.AbstractWidget;

public interface IDrawing {
    static void setPositionAndWidth(AbstractWidget widget, int x, int y, int width) {
        widget.f_93620_ = x;
        widget.f_93621_ = y;
        widget.f_93618_ = width;
    }
}
