/*
 * Turns a challenge prize button click into an intent carrying the prize's id.
 */
package com.caltano.platform.ui.loyalty.wallet

internal fun DefaultWalletViewModel.challengePrizeButtonClicked(id: String) {
    onIntent(WalletIntent.OnChallengePrizeButtonClicked(id))
}
