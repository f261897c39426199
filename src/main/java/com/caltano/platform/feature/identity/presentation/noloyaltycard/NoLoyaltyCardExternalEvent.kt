/*
 * Closed set of three events the no-loyalty-card screen reports outward; only the about-loyalty
 * click carries data, the URL to open.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class NoLoyaltyCardExternalEvent : ExternalEvent {
    data object DidClickContinueButton : NoLoyaltyCardExternalEvent()

    data class DidClickAboutLoyaltyButton(val url: String) : NoLoyaltyCardExternalEvent()

    data object DidPressBack : NoLoyaltyCardExternalEvent()
}
