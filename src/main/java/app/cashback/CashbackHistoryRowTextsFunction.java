/*
 * A deferred composable call that draws a group of three text states with one modifier through
 * textGroupContent.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowTextsFunction implements Function2 {
    /**
     * The three states are passed after the changed mask, composer and modifier, in the same order
     * the constructor received them. That order is therefore the order textGroupContent gets them.
     */
    public final SwiftlyTextViewState firstState;
    public final SwiftlyTextViewState secondState;
    public final SwiftlyTextViewState thirdState;
    public final Modifier modifier;
    public final int changed;

    public CashbackHistoryRowTextsFunction(SwiftlyTextViewState firstState, SwiftlyTextViewState secondState, SwiftlyTextViewState thirdState, Modifier modifier, int changed) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return SwiftlyCashbackHistoryRowKt.textGroupContent(this.changed, composer, this.modifier, this.firstState, this.secondState, this.thirdState);
    }
}
