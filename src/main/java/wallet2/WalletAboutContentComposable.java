/*
 * Wraps a wallet about view state as a two-argument function that draws WalletAboutContent from
 * that state when given a Compose Composer. The int argument is ignored.
 */
package wallet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.about.WalletAboutScreenKt;
import com.caltano.platform.ui.loyalty.wallet.about.WalletAboutViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletAboutContentComposable implements Function2 {
    public final WalletAboutViewState viewState;

    public WalletAboutContentComposable(WalletAboutViewState walletAboutViewState, int i) {
        this.viewState = walletAboutViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        WalletAboutViewState viewState = this.viewState;
        // Setting bit 0 of the mask makes Compose treat this as a forced run, so the content is
        // drawn even if the state is unchanged.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WalletAboutScreenKt.WalletAboutContent(viewState, composer, $changed);
        return Unit.INSTANCE;
    }
}
