/*
 * Keeps a Modifier and a changed mask. When called with a Composer, it hands both to
 * SwiftlyFullWidthImageKt.updateErrorImage and returns that call's result directly instead of
 * Unit.
 */
package app.ui.fullwidthimage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImageKt;

import kotlin.jvm.functions.Function2;

public final class FullWidthImageComposable implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;

    public FullWidthImageComposable(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order is mask, composer, modifier, which differs from the composable calls
        // that take the composer after their state.
        return SwiftlyFullWidthImageKt.updateErrorImage(this.changedFlags, composer, this.modifier);
    }
}
