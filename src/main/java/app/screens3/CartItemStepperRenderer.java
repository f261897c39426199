/*
 * Defers drawing of a cart item's stepper. The stepper view state and changed value are stored,
 * and each invoke passes them with the Composer to cartItemStepperContent and returns its result.
 */
package app.screens3;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function2;

public final class CartItemStepperRenderer implements Function2 {
    public final SwiftlyStepperViewState stepper;
    public final int changed;

    public CartItemStepperRenderer(SwiftlyStepperViewState stepper, int changed) {
        this.stepper = stepper;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is read, and it must be a Composer or the cast throws.
        Composer composer = (Composer) p1;
        return SwiftlyCartItemKt.cartItemStepperContent(this.changed, composer, this.stepper);
    }
}
