/*
 * Sends the clipped-coupons click to the wallet view model as an intent.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class ClippedCouponsClickAction(
    private val viewModel: DefaultWalletViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onIntent(WalletIntent.OnClippedCouponsClicked)
}
