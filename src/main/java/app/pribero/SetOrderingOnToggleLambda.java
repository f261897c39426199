/*
 * Toggle handler that selects a fixed ordering method when its control is switched on.
 */
package app.pribero;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetOrderingOnToggleLambda implements Function1 {
    public final SwiftlyRefineOrderingMethodViewState $method;
    public final MutableState $selectedMethod$delegate;

    public SetOrderingOnToggleLambda(SwiftlyRefineOrderingMethodViewState method, MutableState selectedMethod) {
        this.$method = method;
        this.$selectedMethod$delegate = selectedMethod;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only true writes the state. false leaves the current selection in place, so switching
        // off never clears it. The argument must be a Boolean, or the cast throws.
        if (((Boolean) obj).booleanValue()) {
            this.$selectedMethod$delegate.setValue(this.$method);
        }
        return Unit.INSTANCE;
    }
}
