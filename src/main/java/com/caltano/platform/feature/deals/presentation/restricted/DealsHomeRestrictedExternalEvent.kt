/*
 * Defines the events the restricted deals home screen sends outward: a selected deal with its id
 * and upcs, or a selected ad with its action details.
 */
package com.caltano.platform.feature.deals.presentation.restricted

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

sealed class DealsHomeRestrictedExternalEvent : ExternalEvent {
    data class OnDealSelected(
        val dealId: String,
        val upcs: List<String>
    ) : DealsHomeRestrictedExternalEvent()

    data class DidSelectAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType
    ) : DealsHomeRestrictedExternalEvent()
}
