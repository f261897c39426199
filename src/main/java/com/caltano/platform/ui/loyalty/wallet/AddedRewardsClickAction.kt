/*
 * Sends the added-rewards click to the wallet view model as an intent.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class AddedRewardsClickAction(
    private val viewModel: DefaultWalletViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onIntent(WalletIntent.OnAddedRewardsClicked)
}
