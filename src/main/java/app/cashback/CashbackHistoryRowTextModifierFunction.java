/*
 * A deferred composable call that draws leading text for a cashback row from the text state and
 * modifier captured at construction.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowTextModifierFunction implements Function2 {
    public final SwiftlyTextViewState state;
    public final Modifier modifier;
    public final int changed;

    public CashbackHistoryRowTextModifierFunction(SwiftlyTextViewState state, Modifier modifier, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The argument order differs from the constructor: the changed mask comes first, then the
        // composer, the modifier and finally the text state. Only the stored mask is forwarded;
        // the incoming Integer is just type-checked.
        return SwiftlyCashbackHistoryRowKt.leadingTextContent(this.changed, composer, this.modifier, this.state);
    }
}
