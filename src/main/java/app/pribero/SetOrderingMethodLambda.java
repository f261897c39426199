/*
 * Click action that stores one fixed ordering method in shared Compose state, where
 * ApplyOrderingMethodLambda later reads it as the current selection.
 */
package app.pribero;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetOrderingMethodLambda implements Function0 {
    public final SwiftlyRefineOrderingMethodViewState $method;
    public final MutableState $selectedMethod$delegate;

    public SetOrderingMethodLambda(SwiftlyRefineOrderingMethodViewState method, MutableState selectedMethod) {
        this.$method = method;
        this.$selectedMethod$delegate = selectedMethod;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SwiftlyRefineOrderingMethodViewState method = this.$method;
        MutableState state = this.$selectedMethod$delegate;
        // The write replaces any earlier choice without checking what was there.
        state.setValue(method);
        return Unit.INSTANCE;
    }
}
