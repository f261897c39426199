/*
 * Selects one of two suppliers by the variant fixed at construction.
 */
package app.preview;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashbackHistoryPreviewLambda implements Function0 {
    public final int variant;

    public CashbackHistoryPreviewLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 reads ComposeViewAdapter.y, discards it and returns Unit. Every other value,
        // negatives included, returns the result of the cashback-history iconTintSerializer call.
        switch (this.variant) {
            case 0:
                {
                    int ignored = ComposeViewAdapter.y;
                    return Unit.INSTANCE;
                }
            default:
                return SwiftlyRowViewState.CashbackHistory.iconTintSerializer();
        }
    }
}
