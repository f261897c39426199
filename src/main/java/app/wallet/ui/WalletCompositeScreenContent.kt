/*
 * Shows the wallet screen as column content in compiled composable form. It picks WalletV2Screen
 * or WalletScreen from the view state's showV2 flag, and both receive the same held composite view
 * model.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.loyalty.wallet.WalletScreen
import com.caltano.platform.compose.loyalty.wallet.WalletV2Screen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewState

internal class WalletCompositeScreenContent public constructor(
    private val viewModel: AndroidWalletCompositeViewModel
): Function4<ColumnScope, WalletCompositeViewState, Composer?, Int, Unit> {
    public override fun invoke(columnScope: ColumnScope, viewState: WalletCompositeViewState, composer: Composer?, changed: Int) {
        // A null showV2 renders nothing, true renders WalletV2Screen and false renders
        // WalletScreen.
        val content: @Composable () -> Unit = {
        viewState.showV2?.let {
            if (it) {
            WalletV2Screen(compositeViewModel = viewModel)
        } else {
            WalletScreen(compositeViewModel = viewModel)
        }
        }
            }
        // The composer assertion throws if null is passed, and a constant 1 replaces the incoming
        // changed value.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
