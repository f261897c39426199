/*
 * Holds the nearby-stores screen's model data (an optional item type, id and store list, plus an
 * offer-selection flag) alongside the shared common state.
 */
package com.caltano.platform.ui.loyalty.nearbystores

import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class NearbyStoresModelState(
    override val commonState: CommonState,
    val itemType: ItemType?,
    val id: String?,
    val nearbyStores: List<NearbyStore>?,
    val didSelectAvailableOffer: Boolean,
) : StateCommon {
    /**
     * Returns a copy where only commonState changes, so shared state can be replaced without
     * touching any screen-specific field.
     */
    override fun copyCommon(commonState: CommonState): Any {
        return copy(commonState = commonState)
    }
}
