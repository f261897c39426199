package com.caltano.platform.feature.identity.presentation.mirolor

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * Sealed, so a `when` over these events must handle every case. Only DidClickNoLoyaltyCardButton
 * carries data, a url string; the rest are singletons compared by identity.
 */
sealed class MiroLorExternalEvent : ExternalEvent {
    /**
     * Event triggered when a loyalty ID is saved successfully.
     */
    data object DidSaveLoyaltyId : MiroLorExternalEvent()

    /**
     * Event triggered when user clicks the SKIP button.
     */
    data object DidSkip : MiroLorExternalEvent()

    /**
     * External event triggered when the scan button is clicked.
     */
    data object DidClickScan : MiroLorExternalEvent()

    /**
     * External event triggered when validation reported an expired SMS code.
     */
    data object DidValidateButSmsCodeExpired : MiroLorExternalEvent()

    /**
     * External event triggered when the "No loyalty card" button is clicked.
     */
    data class DidClickNoLoyaltyCardButton(val url: String) : MiroLorExternalEvent()
}
