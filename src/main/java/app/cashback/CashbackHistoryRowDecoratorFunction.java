/*
 * A deferred composable call whose target depends on kind. Kind 0 draws modified text content,
 * kind 1 draws SwiftlyDecorator, and any other kind draws headline content with a string. The type
 * of argument also follows kind: a Modifier for 0 and 1, a String otherwise. invoke casts state
 * and argument to those types, so a mismatched pair throws ClassCastException.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecoratorKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowDecoratorFunction implements Function2 {
    public final int kind;
    public final ViewState state;
    public final Object argument;
    public final int flags;

    /**
     * Fixes kind at 1. flags is passed unchanged as the last SwiftlyDecorator argument, and the
     * changed mask sent is always updateChangedFlags(1).
     */
    public CashbackHistoryRowDecoratorFunction(SwiftlyDecoratorViewState state, Modifier modifier, int changed, int flags) {
        this.kind = 1;
        this.state = state;
        this.argument = modifier;
        this.flags = flags;
    }

    /**
     * General constructor where the caller supplies kind directly. For kind 0, flags goes to
     * modifiedTextContent; for any kind other than 0 or 1, it goes to headlineContent.
     */
    public CashbackHistoryRowDecoratorFunction(ViewState state, Object argument, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.argument = argument;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                SwiftlyTextViewState swiftlyTextViewState = (SwiftlyTextViewState) this.state;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return SwiftlyCashbackHistoryRowKt.modifiedTextContent(this.flags, composer, modifier, swiftlyTextViewState);
            case 1:
                SwiftlyDecoratorViewState swiftlyDecoratorViewState = (SwiftlyDecoratorViewState) this.state;
                Modifier modifier2 = (Modifier) this.argument;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SwiftlyDecoratorKt.SwiftlyDecorator(swiftlyDecoratorViewState, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                SwiftlyHeadlineViewState swiftlyHeadlineViewState = (SwiftlyHeadlineViewState) this.state;
                String str = (String) this.argument;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return CouponDetailsScreenKt.headlineContent(this.flags, composer3, swiftlyHeadlineViewState, str);
        }
    }
}
