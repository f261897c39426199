/*
 * Holds a flag and a changed value, and on each call with a composer forwards both to
 * SwiftlyVProductCardKt.updateSponsoredText and returns its result unchanged.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardKt;

import kotlin.jvm.functions.Function2;

public final class BooleanCardLambda implements Function2 {
    public final boolean flag;
    public final int changed;

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer: it is cast and unboxed but never used, so null
        // or another type throws before the update call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyVProductCardKt.updateSponsoredText(this.changed, composer, this.flag);
    }

    public BooleanCardLambda(boolean z, int i) {
        this.flag = z;
        this.changed = i;
    }
}
