/*
 * Holds an image source, a flag and two ints, and on each call with a composer forwards them all
 * to SwiftlyVProductCardKt.updateProductImage and returns its result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function2;

public final class ImageCardLambda implements Function2 {
    public final SwiftlyImageSource imageSource;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The callee takes the two ints first, so the argument order (changed, defaults, composer,
        // source, flag) differs from the constructor order; swapping changed and defaults would
        // compile but pass the wrong values.
        return SwiftlyVProductCardKt.updateProductImage(this.changed, this.defaults, composer, this.imageSource, this.flag);
    }

    public ImageCardLambda(SwiftlyImageSource swiftlyImageSource, boolean z, int i, int i2) {
        this.imageSource = swiftlyImageSource;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }
}
