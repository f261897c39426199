/*
 * Redraws the cash-out methods error view for a Failed state. It calls
 * CashOutMethodsScreenKt.updateErrorContent with the captured state and flags and returns its
 * result.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashOutMethodsScreenKt;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;

import kotlin.jvm.functions.Function2;

public final class CashOutMethodsFailedContent implements Function2 {
    public final CashOutMethodsContentState.Failed failedState;
    public final int flags;

    public CashOutMethodsFailedContent(CashOutMethodsContentState.Failed failedState, int flags) {
        this.failedState = failedState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // The Composer is the only per-call input. A new Failed state needs a new instance,
        // because failedState is final.
        return CashOutMethodsScreenKt.updateErrorContent(flags, composer, failedState);
    }
}
