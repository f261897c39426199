/*
 * Captures a height and a changed mask. When invoked with a Composer, it forwards them to
 * SwiftlyFullWidthImageKt.updateSkeleton and returns whatever that call returns.
 */
package app.ui.fullwidthimage;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImageKt;

import kotlin.jvm.functions.Function2;

public final class FullWidthImageHeightComposable implements Function2 {
    public final float height;
    public final int changedFlags;

    /**
     * The constructor takes the mask before the height, the reverse of both the field order and
     * the order passed to updateSkeleton.
     */
    public FullWidthImageHeightComposable(int changedFlags, float height) {
        this.height = height;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyFullWidthImageKt.updateSkeleton(this.height, this.changedFlags, composer);
    }
}
