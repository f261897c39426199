/*
 * Chooses the tap action when invoke runs, not at construction, because it reads the view state's
 * onTap on every call.
 */
package swiftly.alert;

import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the alert's own tap action, or the fallback action when the alert has none.
 */
public final class SwiftlyAlertTapHandler implements Function0 {

    public final SwiftlyAlertViewState viewState;
    public final Function0 fallbackAction;

    public SwiftlyAlertTapHandler(
            SwiftlyAlertViewState viewState,
            Function0 fallbackAction
           ) {
        this.viewState = viewState;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onTap = viewState.getOnTap();
        // The view state's own action wins, fallbackAction runs only when onTap is null, and when
        // both are null the tap does nothing.
        if (onTap != null) {
            (onTap).invoke();
        } else {
            Function0 fallbackAction = this.fallbackAction;
            if (fallbackAction != null) {
                (fallbackAction).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
