/*
 * Packs the wallet content and four optional counts into one LoadDataResult, as a five-argument
 * function object so it can be passed wherever such a function is accepted.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.wallet.WalletContent

internal class LoadDataResultFactory : Function5<WalletContent, Int?, Int?, Int?, Int?, DefaultWalletV2ViewModel.LoadDataResult> {

    /**
     * Passes each argument through unchanged and in the same order; a null count stays null in the
     * result.
     */
    override fun invoke(
        walletContent: WalletContent,
        clippedCouponsCount: Int?,
        clippedRebatesCount: Int?,
        addedRewardsCount: Int?,
        activatedChallengesCount: Int?
    ): DefaultWalletV2ViewModel.LoadDataResult =
        DefaultWalletV2ViewModel.LoadDataResult(
            walletContent,
            clippedCouponsCount,
            clippedRebatesCount,
            addedRewardsCount,
            activatedChallengesCount
        )
}
