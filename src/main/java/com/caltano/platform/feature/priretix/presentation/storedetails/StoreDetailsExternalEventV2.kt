/*
 * Events the store details screen sends outward to its host; three of them carry no data, and the
 * weekly ads click carries the id of the store it concerns.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class StoreDetailsExternalEventV2 : ExternalEvent {
    data object DidSelectStoreInAppCardLoginFlow : StoreDetailsExternalEventV2()
    data object DidValidateButSmsCodeExpired : StoreDetailsExternalEventV2()
    data object DidValidateButLoyaltyIdRequired : StoreDetailsExternalEventV2()
    data class DidClickWeeklyAds(val storeId: String) : StoreDetailsExternalEventV2()
}
