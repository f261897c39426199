/*
 * Shows the wallet About screen as column content, written in the compiled composable form that
 * takes the column scope, the view state, the composer and the changed flags. Only the held view
 * model reaches WalletAboutScreen; the scope, view state and flags are not used.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.loyalty.wallet.about.WalletAboutScreen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.wallet.about.AndroidWalletAboutViewModel
import com.caltano.platform.ui.loyalty.wallet.about.WalletAboutViewState

public class WalletAboutScreenContent public constructor(
    private val viewModel: AndroidWalletAboutViewModel
): Function4<ColumnScope, WalletAboutViewState, Composer?, Int, Unit> {
    public override fun invoke(columnScope: ColumnScope, viewState: WalletAboutViewState, composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = {
        WalletAboutScreen(viewModel = viewModel)
        }
        // The composer assertion throws if the caller passes null, and a constant 1 is passed
        // instead of the incoming changed value.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
