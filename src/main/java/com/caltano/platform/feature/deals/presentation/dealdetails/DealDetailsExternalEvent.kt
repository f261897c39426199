/*
 * Declares the deal details screen's outward events, a closed set of two serializable singletons:
 * authorization required and scan button pressed.
 */
package com.caltano.platform.feature.deals.presentation.dealdetails

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

sealed class DealDetailsExternalEvent: ExternalEvent {
    @Serializable
    data object DealDetailsAuthorizationRequired : DealDetailsExternalEvent()

    @Serializable
    data object DealDetailsDidPressScanButton : DealDetailsExternalEvent()
}
