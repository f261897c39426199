/*
 * Redraws the cashback email screen's error view from an empty-state view state. It calls
 * CashbackEmailScreenKt.ErrorContentRecompose with the captured state and flags and returns its
 * result.
 */
package app.cashback.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.cashback.CashbackEmailScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackEmailEmptyContent implements Function2 {
    public final SwiftlyEmptyStateViewState emptyState;
    public final int flags;

    public CashbackEmailEmptyContent(SwiftlyEmptyStateViewState emptyState, int flags) {
        this.emptyState = emptyState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // The Composer is the only per-call input. A different empty state needs a new instance,
        // since emptyState is final.
        return CashbackEmailScreenKt.ErrorContentRecompose(flags, composer, emptyState);
    }
}
