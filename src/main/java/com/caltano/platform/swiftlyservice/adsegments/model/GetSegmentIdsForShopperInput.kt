/*
 * Holds the JSON body sent by getSegmentIdsForShopper; @Required makes decoding fail when either
 * field is missing from the input.
 */
package com.caltano.platform.swiftlyservice.adsegments.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSegmentIdsForShopperInput (
    
    @SerialName(value = "swiftlyShopperId") @Required val swiftlyShopperId: kotlin.String,
    @SerialName(value = "tenantId") @Required val tenantId: kotlin.String
) {

}
