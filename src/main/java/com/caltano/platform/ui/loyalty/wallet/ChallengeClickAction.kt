/*
 * Forwards a challenge click, with the challenge id, to the wallet view model as an intent.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class ChallengeClickAction(
    private val viewModel: DefaultWalletViewModel,
) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.onIntent(WalletIntent.OnChallengeClicked(id))
}
