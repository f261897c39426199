/*
 * A deferred composable call that passes two text states and the stored changed mask to
 * textPairContent, in constructor order.
 */
package app.cashback;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowTextFunction implements Function2 {
    public final SwiftlyTextViewState firstState;
    public final SwiftlyTextViewState secondState;
    public final int changed;

    public CashbackHistoryRowTextFunction(SwiftlyTextViewState firstState, SwiftlyTextViewState secondState, int changed) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return SwiftlyCashbackHistoryRowKt.textPairContent(this.changed, composer, this.firstState, this.secondState);
    }
}
