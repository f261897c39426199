/*
 * Keeps a button view state and, when Compose invokes it, draws ConfirmStoreButton with that state
 * and the given Composer.
 */
package app.fulfillment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.screen.PrireTixScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmStoreButtonComposable implements Function2 {
    public final SwiftlyButtonViewState buttonState;

    public ConfirmStoreButtonComposable(SwiftlyButtonViewState swiftlyButtonViewState, int i) {
        this.buttonState = swiftlyButtonViewState;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // The mask here is fixed at 1. A non-Integer second argument fails the unboxing cast
        // before the button is drawn.
        PrireTixScreenKt.ConfirmStoreButton(this.buttonState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
