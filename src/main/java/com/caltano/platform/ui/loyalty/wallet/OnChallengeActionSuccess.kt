/*
 * After a challenge action succeeds, updates the state through a WalletStateListUpdate built from
 * that challenge id.
 */
package com.caltano.platform.ui.loyalty.wallet

import wallet.ui.WalletStateListUpdate

private fun DefaultWalletViewModel.onChallengeActionSuccess(challengeId: String) {
    updateState(WalletStateListUpdate(challengeId))
}
