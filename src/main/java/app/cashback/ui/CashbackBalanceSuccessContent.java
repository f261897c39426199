/*
 * Redraws the cash-out success view of the balance screen for a CashOutSuccess state. It calls
 * CashbackBalanceScreenKt.recomposeCashOutSuccessContent with the captured state and flags.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashbackBalanceScreenKt;
import com.caltano.platform.ui.cashback.balance.ContentState;

import kotlin.jvm.functions.Function2;

public final class CashbackBalanceSuccessContent implements Function2 {
    public final ContentState.CashOutSuccess successState;
    public final int flags;

    public CashbackBalanceSuccessContent(ContentState.CashOutSuccess successState, int flags) {
        this.successState = successState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // Only the Composer comes from the caller. The success state and flags are final, so each
        // invocation shows the same result.
        return CashbackBalanceScreenKt.recomposeCashOutSuccessContent(flags, composer, successState);
    }
}
