/*
 * Holds only a changed value, and on each call with a composer passes it to
 * SwiftlyVProductCardKt.updateVProductCardSkeleton and returns its result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardKt;

import kotlin.jvm.functions.Function2;

public final class IntCardLambda implements Function2 {
    public final int changed;

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast and unboxing of the second argument run for their checks alone; only the
        // composer and the stored int reach the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyVProductCardKt.updateVProductCardSkeleton(this.changed, composer);
    }

    public IntCardLambda(int i) {
        this.changed = i;
    }
}
