// Stand-in for the railway mod's IGui: its screens' shared constants, of which the mod uses none.
package mtr.data;

public interface IGui {
}
