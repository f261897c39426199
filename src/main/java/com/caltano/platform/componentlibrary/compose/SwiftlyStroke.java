/*
 * Fixed stroke widths: thin is 0.5 and regular is 1.
 */
package com.caltano.platform.componentlibrary.compose;

public abstract class SwiftlyStroke {
    public static final float strokeRegular;
    public static final float strokeThin = (float) 0.5;

    static {
        strokeRegular = 1;
    }
}
