/*
 * Content lambda that draws the wallet explainer from a full-width banner image state and a
 * narrative rewards list state.
 */
package app.daldavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.WalletExplainerContentKt;
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletExplainerContent implements Function2<Composer, Integer, Object> {
    public final SwiftlyFullWidthImageViewState $banner;
    public final SwiftlyNarrativeListViewState $rewards;

    /**
     * The int argument is dropped; the banner and rewards states are the only captured values.
     */
    public WalletExplainerContent(SwiftlyFullWidthImageViewState swiftlyFullWidthImageViewState, SwiftlyNarrativeListViewState swiftlyNarrativeListViewState, int i) {
        this.$banner = swiftlyFullWidthImageViewState;
        this.$rewards = swiftlyNarrativeListViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    private final void invoke(Composer composer, int i) {
        // Banner precedes rewards in the call. The flags are always updateChangedFlags(1), so the
        // incoming int has no effect on this call, and the outer invoke returns Unit.
        WalletExplainerContentKt.WalletExplainerContent(this.$banner, this.$rewards, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
