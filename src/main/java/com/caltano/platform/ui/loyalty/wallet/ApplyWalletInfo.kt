/*
 * Stores the loaded wallet info and challenges together in the view-model state, then broadcasts
 * the rewards as loaded.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.mvi.LoadState

internal fun DefaultWalletViewModel.applyWalletInfo(
    walletInfo: WalletInfo,
    challenges: List<Challenge>,
) {
    updateState { copy(walletInfo = walletInfo, challenges = challenges) }
    // Runs after the state copy and reports Loaded with the rewards from this same walletInfo.
    broadcastRewardsDataStateChanged(LoadState.Loaded, walletInfo.rewards)
}
