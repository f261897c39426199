/*
 * Keeps a size and flags, and given a Composer returns the result of skeletonWithFlags for that
 * size; the Integer argument is only type-checked.
 */
package app.calrenia;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyCalreNiaKt;

import kotlin.jvm.functions.Function2;

public final class CalreNiaSizeComposable implements Function2 {
    public final int flags;
    public final float size;

    public CalreNiaSizeComposable(int flags, float size) {
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments go in as size, flags, composer, which differs from the constructor's
        // flags-then-size order.
        return SwiftlyCalreNiaKt.skeletonWithFlags(this.size, this.flags, composer);
    }
}
