/*
 * Binds a badge text state and its changed flags into a composable two-argument function. Invoke
 * casts the first argument to Composer, unboxes the Integer without using it, and returns whatever
 * restartBadge yields for the stored flags, composer and state.
 */
package swiftly.hproductcard.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class HProductCardBadgeSlot implements Function2 {
    public final SwiftlyTextViewState state;
    /**
     * Set once at construction, so every invoke passes restartBadge the same flags no matter what
     * Integer arrives.
     */
    public final int changed;

    public HProductCardBadgeSlot(SwiftlyTextViewState swiftlyTextViewState, int i) {
        this.state = swiftlyTextViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyHProductCardKt.restartBadge(
                this.changed,
                composer,
                this.state);
    }
}
