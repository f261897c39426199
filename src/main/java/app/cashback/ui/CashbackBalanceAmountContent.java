/*
 * Redraws the cashback balance amount for a Balance state. It calls
 * CashbackBalanceScreenKt.recomposeBalanceContent with the captured state and flags and returns
 * its result.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashbackBalanceScreenKt;
import com.caltano.platform.ui.cashback.balance.ContentState;

import kotlin.jvm.functions.Function2;

public final class CashbackBalanceAmountContent implements Function2 {
    public final ContentState.Balance balanceState;
    public final int flags;

    public CashbackBalanceAmountContent(ContentState.Balance balanceState, int flags) {
        this.balanceState = balanceState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // Only the Composer varies between calls. The state and flags are final, so a changed
        // balance needs a new instance.
        return CashbackBalanceScreenKt.recomposeBalanceContent(flags, composer, balanceState);
    }
}
