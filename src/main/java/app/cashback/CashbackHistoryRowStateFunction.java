/*
 * A deferred composable call chosen by kind. Kind 0 draws text block content for a cashback row,
 * kind 1 draws decorator content, and any other kind draws empty-state content. Each branch casts
 * state to the view state it needs, so the state must match kind or invoke throws
 * ClassCastException. The stored changed mask goes unchanged to every content function, and each
 * branch returns that function's result.
 */
package app.cashback;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecoratorKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowStateFunction implements Function2 {
    public final int kind;
    public final ViewState state;
    public final int changed;

    /**
     * Shortcut constructor for the text-block case that fixes kind at 0.
     */
    public CashbackHistoryRowStateFunction(SwiftlyTextViewState state, int changed) {
        this.kind = 0;
        this.state = state;
        this.changed = changed;
    }

    /**
     * The caller picks kind. For example, kind 1 with a SwiftlyDecoratorViewState routes to
     * decoratorContent, and kind 2 with a SwiftlyEmptyStateViewState routes to emptyStateContent.
     */
    public CashbackHistoryRowStateFunction(ViewState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                SwiftlyTextViewState textState = (SwiftlyTextViewState) this.state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return SwiftlyCashbackHistoryRowKt.textBlockContent(this.changed, composer, textState);
            case 1:
                SwiftlyDecoratorViewState swiftlyDecoratorViewState = (SwiftlyDecoratorViewState) this.state;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return SwiftlyDecoratorKt.decoratorContent(this.changed, composer2, swiftlyDecoratorViewState);
            default:
                SwiftlyEmptyStateViewState swiftlyEmptyStateViewState = (SwiftlyEmptyStateViewState) this.state;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return CouponDetailsScreenKt.emptyStateContent(this.changed, composer3, swiftlyEmptyStateViewState);
        }
    }
}
