/*
 * Holds the model state of the suggested-address screen: the candidate addresses, the chosen
 * Address and its index, a label, and the address inputs.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.domain.priretix.model.Address
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class SuggestedDeliveryAddressModelState(
    override val commonState: CommonState,
    val suggestedAddressList: List<Address>,
    val addressSelected:Address,
    val addressIndexSelected:Int,
    val addressLabel: String,
    val inputs:List<UserAddressTextInput>,
) : StateCommon {
    /**
     * Meets StateCommon by replacing only commonState; the data class copy keeps every other field
     * as it was.
     */
    override fun copyCommon(commonState: CommonState): SuggestedDeliveryAddressModelState =
        copy(commonState = commonState)

}
