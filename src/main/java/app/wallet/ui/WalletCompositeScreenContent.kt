package app.wallet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.wallet.WalletScreen
import com.caltano.platform.compose.loyalty.wallet.WalletV2Screen
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewState

internal class WalletCompositeScreenContent public constructor(
    private val viewModel: AndroidWalletCompositeViewModel
): @Composable (ColumnScope, WalletCompositeViewState) -> Unit {
    @Composable
    public override fun invoke(columnScope: ColumnScope, viewState: WalletCompositeViewState) {
        // showV2 is nullable: while it is null nothing is drawn. True selects WalletV2Screen and
        // false WalletScreen, both with the same view model.
        viewState.showV2?.let {
            if (it) {
            WalletV2Screen(compositeViewModel = viewModel)
        } else {
            WalletScreen(compositeViewModel = viewModel)
        }
        }
            }
}
