/*
 * Filter chip heights in three steps: small 18, medium 26 and large 34.
 */
package com.caltano.platform.componentlibrary.compose.atom.filterchip;

public abstract class SwiftlyFilterChipDimensions {
    public static final float heightLarge;
    public static final float heightMedium;
    public static final float heightSmall = 18;

    static {
        float large = 34;
        heightLarge = large;
        heightMedium = 26;
    }
}
