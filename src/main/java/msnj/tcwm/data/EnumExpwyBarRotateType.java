/*
 * Rotation variants that an expressway bar stores as its ROTATE_TYPE state value.
 */
package msnj.tcwm.data;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/** The rotation variant of an expressway bar; DISABLE leaves it unrotated. */
public enum EnumExpwyBarRotateType implements StringRepresentable {
    R22_5, R45, DISABLE;

    @Override
    public String m_7912_() {
        // Locale.ROOT yields r22_5 for R22_5 whatever the default locale is.
        return name().toLowerCase(Locale.ROOT);
    }
}
