package app.wallet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.wallet.about.WalletAboutScreen
import com.caltano.platform.ui.loyalty.wallet.about.AndroidWalletAboutViewModel
import com.caltano.platform.ui.loyalty.wallet.about.WalletAboutViewState

public class WalletAboutScreenContent public constructor(
    private val viewModel: AndroidWalletAboutViewModel
): @Composable (ColumnScope, WalletAboutViewState) -> Unit {
    @Composable
    public override fun invoke(columnScope: ColumnScope, viewState: WalletAboutViewState) {
        // Only the view model is passed on; the viewState argument does not reach
        // WalletAboutScreen.
        WalletAboutScreen(viewModel = viewModel)
    }
}
