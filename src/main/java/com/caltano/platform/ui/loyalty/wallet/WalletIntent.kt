/*
 * Each object marks a plain tap, while the data classes carry what the handler needs, such as a
 * URL and title, a challenge id or a contact number.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.mvi.Intent

/**
 * What the wallet screen's taps and visibility changes ask of its view model.
 */
sealed class WalletIntent : Intent {
    data object SignInClicked : WalletIntent()

    data object SignUpClicked : WalletIntent()

    data object OnClippedCouponsClicked : WalletIntent()

    data object OnRedeemedCouponsClicked : WalletIntent()

    data object OnAddedRewardsClicked : WalletIntent()

    data object OnRedeemedRewardsClicked : WalletIntent()

    data object OnRewardsHistoryClicked : WalletIntent()

    data object OnPointsHistoryClicked : WalletIntent()

    data class OnStaticImageClicked(val actionUrl: String) : WalletIntent()

    data object OnBarcodeExpandClicked : WalletIntent()

    data object OnCashBackClicked : WalletIntent()

    data class OnBottomNavigationExternalUrlClicked(val url: String, val title: String) : WalletIntent()

    /**
     * The challenge intents carry the challenge's id, so one handler serves every challenge.
     */
    data class OnChallengeClicked(val id: String) : WalletIntent()

    data object OnChallengeViewAllClicked : WalletIntent()

    data class OnChallengePrizeButtonClicked(val id: String) : WalletIntent()

    data class OnActivateChallengeClicked(val id: String) : WalletIntent()

    /**
     * Sent on visibility changes with the challenge id and whether that challenge is now visible.
     */
    data class OnChallengeViewEvent(val id: String, val isVisible: Boolean) : WalletIntent()

    /**
     * Contact support offers cancel or call; the call intent carries the number to dial.
     */
    data object OnContactSupportCancelClicked : WalletIntent()

    data class OnContactSupportCallClicked(val contactNumber: String) : WalletIntent()
}
