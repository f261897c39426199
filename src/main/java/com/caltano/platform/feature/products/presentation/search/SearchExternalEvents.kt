package com.caltano.platform.feature.products.presentation.search

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

/**
 * Represents and passes out the external events accordingly such as [DidPressProduct],
 * [DidGoToStoreLocator], [DidClickSignUp] and [DidClickAd]
 */
internal sealed class SearchExternalEvents : ExternalEvent {

    // Pass when a product has been pressed and pass with the associated product id.
    data class DidPressProduct(val productId: String) : SearchExternalEvents()

    // Pass when the go to store locator button has been pressed
    data object DidGoToStoreLocator : SearchExternalEvents()

    // Pass when the sign up button has been pressed
    data object DidClickSignUp : SearchExternalEvents()

    // Pass when an ad has been clicked, with the ad's action details
    data class DidClickAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType,
    ) : SearchExternalEvents()
}
