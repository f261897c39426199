/*
 * Captures a cashback history row state with its Compose change flags and, when invoked with a
 * composer, hands both to SwiftlyRowKt.renderCashbackHistory, returning that call's result.
 */
package app.inbox;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackHistoryContent implements Function2 {
    public final SwiftlyRowViewState.CashbackHistory $cashbackHistory;
    public final int $changed;

    public CashbackHistoryContent(SwiftlyRowViewState.CashbackHistory cashbackHistory, int changed) {
        this.$cashbackHistory = cashbackHistory;
        this.$changed = changed;
    }

    /**
     * The second argument is unboxed and dropped, so only the flags captured at construction reach
     * the renderer.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderCashbackHistory(this.$changed, composer, this.$cashbackHistory);
    }
}
