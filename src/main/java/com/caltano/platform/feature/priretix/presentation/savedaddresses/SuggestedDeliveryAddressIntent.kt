/*
 * Groups an intent that delivers a label and a list of Address values to the suggested-address
 * flow.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.domain.priretix.model.Address
import com.caltano.platform.framework.mvi.Intent

object SuggestedDeliveryAddressIntent {
    /**
     * Being internal, this intent is visible only within its module.
     */
    internal data class OnSuggestedAddressReceived(
        val addressLabel: String,
        val addressList: ArrayList<Address>,
    ) : Intent
}
