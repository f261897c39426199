/*
 * A deferred composable call that draws the cashback row icon by passing the stored icon state and
 * changed mask to iconContent.
 */
package app.cashback;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowIconFunction implements Function2 {
    public final SwiftlyIconViewState iconState;
    public final int changed;

    public CashbackHistoryRowIconFunction(SwiftlyIconViewState iconState, int changed) {
        this.iconState = iconState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return SwiftlyCashbackHistoryRowKt.iconContent(this.changed, composer, this.iconState);
    }
}
