/*
 * Back-press callback for the wallet about screen. Invoking it sends the shared OnBackPressed
 * intent to the captured view model and returns Unit.
 */
package app.wallet.about;

import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed;
import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.loyalty.wallet.about.DefaultWalletAboutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletAboutBackAction implements Function0 {
    public final DefaultWalletAboutViewModel viewModel;

    public WalletAboutBackAction(DefaultWalletAboutViewModel defaultWalletAboutViewModel) {
        this.viewModel = defaultWalletAboutViewModel;
    }

    @Override
    public final Object invoke() {
        // The singleton intent instance is reused, so no object is created per back press.
        this.viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
