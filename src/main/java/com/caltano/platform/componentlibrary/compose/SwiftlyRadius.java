package com.caltano.platform.componentlibrary.compose;

/**
 * Corner radii rise in steps: mini 4, standard 8, large 16, editorial 24.
 */
public abstract class SwiftlyRadius {
    public static final float radiusEditorial;
    public static final float radiusLarge;
    public static final float radiusMini = 4;
    // The same steps under the size names and letters some components use.
    public static final float b = 4;
    public static final float small = 4;
    public static final float medium = 8;
    public static final float radiusStandard;

    static {
        radiusStandard = 8;
        radiusLarge = 16;
        radiusEditorial = 24;
    }
}
