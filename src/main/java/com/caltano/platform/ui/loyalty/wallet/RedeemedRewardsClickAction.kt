package com.caltano.platform.ui.loyalty.wallet

/**
 * Forwards a redeemed-rewards click to the view model as an intent.
 */
internal class RedeemedRewardsClickAction(
    private val viewModel: DefaultWalletViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onIntent(WalletIntent.OnRedeemedRewardsClicked)
}
