/*
 * User intents for the challenge details screen: dismissing the nearby store dialog, or choosing
 * to switch store.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.Intent

sealed class ChallengeDetailsCompositeIntent : Intent {
    data object OnNearbyStoreDialogDismissed : ChallengeDetailsCompositeIntent()

    data object OnSwitchStoreSelected : ChallengeDetailsCompositeIntent()
}
