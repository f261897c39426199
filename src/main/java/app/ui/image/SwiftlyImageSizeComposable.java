/*
 * Forwards a captured image size, modifier and changed mask to SwiftlyImageKt.skeletonContent each
 * time it is invoked with a Composer, and returns that call's result.
 */
package app.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageSize;

import kotlin.jvm.functions.Function2;

public final class SwiftlyImageSizeComposable implements Function2 {
    public final SwiftlyImageSize size;
    public final Modifier modifier;
    public final int changedFlags;

    public SwiftlyImageSizeComposable(SwiftlyImageSize size, Modifier modifier, int changedFlags) {
        this.size = size;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is passed exactly as captured, with no low bit set and no updateChangedFlags
        // applied.
        return SwiftlyImageKt.skeletonContent(this.changedFlags, composer, this.modifier, this.size);
    }
}
