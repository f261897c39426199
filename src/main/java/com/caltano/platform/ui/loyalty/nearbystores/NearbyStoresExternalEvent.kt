/*
 * Outward events from the nearby-stores screen; its one event passes the pressed store's id.
 */
package com.caltano.platform.ui.loyalty.nearbystores

import com.caltano.platform.framework.mvi.ExternalEvent

sealed interface NearbyStoresExternalEvent : ExternalEvent {
    data class DidPressNearbyStore(val storeId: String) : NearbyStoresExternalEvent
}
