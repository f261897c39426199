/*
 * A deferred call that renders SwiftlyCashbackHistoryRow with the row state, modifier and default
 * flags captured at construction. Each invoke with a composer draws the row again from the same
 * inputs.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowComposeFunction implements Function2 {
    public final SwiftlyCashbackHistoryRowViewState rowState;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public CashbackHistoryRowComposeFunction(SwiftlyCashbackHistoryRowViewState rowState, Modifier modifier, int changed, int defaultFlags) {
        this.rowState = rowState;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into the stored changed mask sets its lowest bit before updateChangedFlags
        // adjusts it; for example, a stored 4 becomes 5. The incoming Integer argument is only
        // type-checked and never reaches this call.
        SwiftlyCashbackHistoryRowKt.SwiftlyCashbackHistoryRow(this.rowState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
