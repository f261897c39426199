/*
 * Immutable holder for one Android icon resource id.
 */
package com.caltano.platform.componentlibrary.compose;

public final class SwiftlyAndroidIcon {
    public final int resId;

    public SwiftlyAndroidIcon(int resId) {
        this.resId = resId;
    }
}
