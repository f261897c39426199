/*
 * Holds a text view state and a changed value, and on each call with a composer forwards them to
 * SwiftlyVProductCardKt.updateRegularStrikeThroughPriceText and returns its result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class StrikeThroughPriceTextLambda implements Function2 {
    public final SwiftlyTextViewState state;
    public final int changed;

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only as a type check and its value is ignored; the stored
        // changed value goes to the callee in its place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyTextViewState swiftlyTextViewState = this.state;
        return SwiftlyVProductCardKt.updateRegularStrikeThroughPriceText(this.changed, composer, swiftlyTextViewState);
    }

    public StrikeThroughPriceTextLambda(SwiftlyTextViewState swiftlyTextViewState, int i) {
        this.state = swiftlyTextViewState;
        this.changed = i;
    }
}
