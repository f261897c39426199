/*
 * Sends the redeemed rewards intent to the wallet view model whenever invoked, ignoring the string
 * argument.
 */
package wallet.ui

import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent

internal class RedeemedRewardsClickHandler(private val viewModel: DefaultWalletViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onIntent(WalletIntent.OnRedeemedRewardsClicked)
    }
}
