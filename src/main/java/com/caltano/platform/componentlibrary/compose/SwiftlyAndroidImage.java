/*
 * Immutable holder for one Android image resource id.
 */
package com.caltano.platform.componentlibrary.compose;

public final class SwiftlyAndroidImage {
    public final int resId;

    public SwiftlyAndroidImage(int resId) {
        this.resId = resId;
    }
}
