package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composes a cashback-history row; unlike most siblings it captures no modifier or typography.
 */
public final class CashbackHistoryContent implements Function2 {
    public final SwiftlyRowViewState.CashbackHistory $cashbackHistory;
    public final int $changed;

    public CashbackHistoryContent(SwiftlyRowViewState.CashbackHistory cashbackHistory, int changed) {
        this.$cashbackHistory = cashbackHistory;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        // arg1's value is ignored; the captured $changed is forwarded.
        SwiftlyRowKt.renderCashbackHistory(this.$cashbackHistory, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
