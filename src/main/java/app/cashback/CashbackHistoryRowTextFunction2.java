/*
 * A deferred composable call that renders one text state through textContent, using the changed
 * mask captured at construction.
 */
package app.cashback;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowTextFunction2 implements Function2 {
    public final SwiftlyTextViewState state;
    public final int changed;

    public CashbackHistoryRowTextFunction2(SwiftlyTextViewState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return SwiftlyCashbackHistoryRowKt.textContent(this.changed, composer, this.state);
    }
}
