/*
 * Turns an activate-challenge click into an intent carrying the challenge id.
 */
package com.caltano.platform.ui.loyalty.wallet

internal fun DefaultWalletViewModel.activateChallengeClicked(id: String) {
    onIntent(WalletIntent.OnActivateChallengeClicked(id))
}
