/*
 * Forwards a click on a challenge's prize button, with the challenge id, to the wallet view model
 * as an intent.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class ChallengePrizeButtonClickAction(
    private val viewModel: DefaultWalletViewModel,
) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.onIntent(WalletIntent.OnChallengePrizeButtonClicked(id))
}
