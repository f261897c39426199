/*
 * Applies a LoadDataResult to a WalletV2ModelState, as a one-argument function that maps the old
 * state to a new one.
 */
package com.caltano.platform.ui.loyalty.wallet

internal class WalletStateUpdater(
    private val loadDataResult: DefaultWalletV2ViewModel.LoadDataResult,
) : Function1<WalletV2ModelState, WalletV2ModelState> {

    override fun invoke(state: WalletV2ModelState): WalletV2ModelState {
        // copy replaces only the wallet content and the four counts, and every other field keeps
        // its current value; a null count in the result overwrites any earlier count.
        return state.copy(
            walletContent = loadDataResult.walletContent,
            clippedCouponsCount = loadDataResult.clippedCouponsCount,
            clippedRebatesCount = loadDataResult.clippedRebatesCount,
            addedRewardsCount = loadDataResult.addedRewardsCount,
            activatedChallengesCount = loadDataResult.activatedChallengesCount
        )
    }
}
