/*
 * Apply action for an ordering-method picker. On each call it reads the selected method from
 * shared Compose state and passes it to onApply.
 */
package app.pribero;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplyOrderingMethodLambda implements Function0 {
    public final Function1 $onApply;
    public final MutableState $selectedMethod$delegate;

    public ApplyOrderingMethodLambda(MutableState selectedMethod, Function1 onApply) {
        this.$onApply = onApply;
        this.$selectedMethod$delegate = selectedMethod;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is read when the action runs, not when it is built, so onApply receives the
        // latest selection, including writes made by SetOrderingMethodLambda or
        // SetOrderingOnToggleLambda.
        SwiftlyRefineOrderingMethodViewState value = (SwiftlyRefineOrderingMethodViewState) this.$selectedMethod$delegate.getValue();
        this.$onApply.invoke(value);
        return Unit.INSTANCE;
    }
}
