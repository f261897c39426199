/*
 * Redraws the cash-out success view for a CashOutSuccess state. It calls
 * CashOutMethodsScreenKt.updateCashOutSuccessContent with the state and flags captured at
 * construction and returns its result.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashOutMethodsScreenKt;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;

import kotlin.jvm.functions.Function2;

public final class CashOutMethodsSuccessContent implements Function2 {
    public final CashOutMethodsContentState.CashOutSuccess successState;
    public final int flags;

    public CashOutMethodsSuccessContent(CashOutMethodsContentState.CashOutSuccess successState, int flags) {
        this.successState = successState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // The Composer is the only per-call input. The captured state and flags stay fixed for the
        // life of this object.
        return CashOutMethodsScreenKt.updateCashOutSuccessContent(flags, composer, successState);
    }
}
