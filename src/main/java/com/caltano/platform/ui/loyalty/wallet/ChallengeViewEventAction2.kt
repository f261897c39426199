/*
 * Reports a challenge's id and whether it is now visible to the wallet view model as one intent.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class ChallengeViewEventAction2(
    private val viewModel: DefaultWalletViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(id: String, isVisible: Boolean) = viewModel.onIntent(WalletIntent.OnChallengeViewEvent(id, isVisible))
}
