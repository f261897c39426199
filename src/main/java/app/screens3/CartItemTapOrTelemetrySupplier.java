/*
 * Runs one of two actions on a shared target, chosen by classId. For 0 it fires the cart item's
 * tap action. For any other value it calls the data source's telemetry API provider function and
 * returns that function's result.
 */
package app.screens3;

import com.caltano.platform.data.telemetry.DefaultTelemetryDataSource;
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartItemTapOrTelemetrySupplier implements Function0 {
    // Selects what invoke() does with the target.
    public final int classId;
    /**
     * Its runtime type must match classId: a SwiftlyCartItemViewState for 0 and a
     * DefaultTelemetryDataSource otherwise. A mismatch makes invoke throw ClassCastException.
     */
    public final Object target;

    public CartItemTapOrTelemetrySupplier(Object target, int i) {
        this.classId = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Function0<Unit> tapAction = ((SwiftlyCartItemViewState) this.target).getTapAction();
                // An item without a tap action does nothing here and still returns Unit.
                if (tapAction != null) {
                    tapAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                return ((DefaultTelemetryDataSource) this.target).getTelemetryApiProvider$smrelationshop().invoke();
        }
    }
}
