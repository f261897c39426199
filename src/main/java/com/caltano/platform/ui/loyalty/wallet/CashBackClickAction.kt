/*
 * Takes a cash-back click callback and sends OnCashBackClicked to the view model.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class CashBackClickAction(
    private val viewModel: DefaultWalletViewModel,
) : (String) -> Unit {
    override fun invoke(url: String) = viewModel.onIntent(WalletIntent.OnCashBackClicked)
}
