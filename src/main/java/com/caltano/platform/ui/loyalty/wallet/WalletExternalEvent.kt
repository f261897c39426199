/*
 * Defines the closed set of events the wallet screen raises through the MVI ExternalEvent
 * contract. Events without payload are data objects, while the others are data classes that carry
 * ids, URLs, account info or headline view states, so equality compares those values.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

/**
 * Being sealed lets a `when` over these events be exhaustive without an else branch.
 */
sealed class WalletExternalEvent : ExternalEvent {
    /**
     * This is a sealed class, not an object, so it cannot be created directly, and only its
     * subclasses can be emitted.
     */
    sealed class DidClickBack : WalletExternalEvent()

    data object DidClickPointsHistory : WalletExternalEvent()

    data object DidClickRewardsHistory : WalletExternalEvent()

    data object DidClickSignIn : WalletExternalEvent()

    data object DidClickSignUp : WalletExternalEvent()

    data object DidClickCashBack : WalletExternalEvent()

    /**
     * Callers that omit additionalHeader get WebViewHeaderType.AUTHORIZATION.
     */
    data class DidClickStaticImage(
        val actionUrl: String,
        val title: String,
        val additionalHeader: WebViewHeaderType = WebViewHeaderType.AUTHORIZATION,
    ) : WalletExternalEvent()

    data class DidClickChallenge(val id: String) : WalletExternalEvent()

    data class DidClickChallengeViewReward(val id: String) : WalletExternalEvent()

    data object DidClickViewAllChallenges : WalletExternalEvent()

    data object DidClickClippedCoupons : WalletExternalEvent()

    data object DidClickRedeemedCoupons : WalletExternalEvent()

    data class DidShopperAccountChange(val shopperAccountWithAuthInfo: ShopperAccountWithAuthInfo) : WalletExternalEvent()

    data class ShowBottomNavigationExternalUrl(
        val url: String,
        val title: String,
    ) : WalletExternalEvent()

    /**
     * Loading carries the Skeleton headline state, while the two reward results below carry
     * ViewAll.
     */
    data class DidStartLoadingWalletData(
        val headlineViewState : SwiftlyHeadlineViewState.Skeleton,
    ) : WalletExternalEvent()

    data object DidClickRedeemedRewards: WalletExternalEvent()
    data object DidClickAddedRewards: WalletExternalEvent()


    data class DidLoadRewards(
        val headlineViewState : SwiftlyHeadlineViewState.ViewAll,
        val rewards : List<Reward>
    ): WalletExternalEvent()

    /**
     * Error here is the imported framework type, which shadows kotlin.Error in this file.
     */
    data class DidFailLoadingRewards(
        val headlineViewState : SwiftlyHeadlineViewState.ViewAll,
        val error: Error
    ): WalletExternalEvent()

    data class DidAskForPhoneCall(val phoneUrl: String): WalletExternalEvent()
}
