/*
 * Redraws the loading placeholder of the cashback balance screen for a Skeleton state. It calls
 * CashbackBalanceScreenKt.recomposeSkeletonContent with the captured state and flags.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashbackBalanceScreenKt;
import com.caltano.platform.ui.cashback.balance.ContentState;

import kotlin.jvm.functions.Function2;

public final class CashbackBalanceSkeletonContent implements Function2 {
    public final ContentState.Skeleton skeletonState;
    public final int flags;

    public CashbackBalanceSkeletonContent(ContentState.Skeleton skeletonState, int flags) {
        this.skeletonState = skeletonState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // The Composer is the only per-call input. The skeleton state and flags captured at
        // construction are reused on every invocation.
        return CashbackBalanceScreenKt.recomposeSkeletonContent(flags, composer, skeletonState);
    }
}
