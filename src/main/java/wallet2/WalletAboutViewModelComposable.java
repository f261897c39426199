/*
 * Wraps a wallet about view model as a two-argument function that calls WalletAboutScreen with the
 * view model when given a Compose Composer. Unlike the content variant, it passes the view model
 * instead of a view state.
 */
package wallet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.about.WalletAboutScreenKt;
import com.caltano.platform.ui.loyalty.wallet.about.AndroidWalletAboutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletAboutViewModelComposable implements Function2 {
    public final AndroidWalletAboutViewModel viewModel;

    public WalletAboutViewModelComposable(AndroidWalletAboutViewModel androidWalletAboutViewModel, int i) {
        this.viewModel = androidWalletAboutViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AndroidWalletAboutViewModel viewModel = this.viewModel;
        // Bit 0 set in the mask forces the screen composable to run instead of skipping, whatever
        // the second argument to invoke held.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WalletAboutScreenKt.WalletAboutScreen(viewModel, composer, $changed);
        return Unit.INSTANCE;
    }
}
