/*
 * Sends the challenges view-all click to the wallet view model as an intent.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class ChallengeViewAllClickAction2(
    private val viewModel: DefaultWalletViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onIntent(WalletIntent.OnChallengeViewAllClicked)
}
