/*
 * Click handler that reports a sign-in tap to the wallet view model each time it is invoked.
 */
package app.daldavan;

import com.caltano.platform.ui.loyalty.wallet.WalletIntent;
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInClickAction implements Function0 {
    public final WalletViewModel $viewModel;

    public SignInClickAction(WalletViewModel walletViewModel) {
        this.$viewModel = walletViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Sends the singleton SignInClicked intent; the handler itself does nothing else and
        // returns Unit.
        this.$viewModel.onIntent(WalletIntent.SignInClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
