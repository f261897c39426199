/*
 * Forwards a challenge's activate click, by id, to the wallet view model as an intent.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class ActivateChallengeClickAction(
    private val viewModel: DefaultWalletViewModel,
) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.onIntent(WalletIntent.OnActivateChallengeClicked(id))
}
