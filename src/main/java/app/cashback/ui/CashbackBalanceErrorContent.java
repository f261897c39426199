/*
 * Redraws the cashback balance error view for an Error state. It calls
 * CashbackBalanceScreenKt.recomposeErrorContent with the captured state and flags and returns its
 * result.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashbackBalanceScreenKt;
import com.caltano.platform.ui.cashback.balance.ContentState;

import kotlin.jvm.functions.Function2;

public final class CashbackBalanceErrorContent implements Function2 {
    public final ContentState.Error errorState;
    public final int flags;

    public CashbackBalanceErrorContent(ContentState.Error errorState, int flags) {
        this.errorState = errorState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // Only the Composer varies between calls. The error state and flags are final, so each
        // invocation redraws the same error.
        return CashbackBalanceScreenKt.recomposeErrorContent(flags, composer, errorState);
    }
}
