/*
 * Reward details activation intents: the activate tap, then accepting or dismissing the activation
 * confirmation.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.framework.mvi.Intent

sealed class RewardDetailsIntent : Intent {
    data object OnActivateClicked : RewardDetailsIntent()

    data object OnActivationConfirmationAccepted : RewardDetailsIntent()

    data object OnActivationConfirmationDismissed : RewardDetailsIntent()
}
