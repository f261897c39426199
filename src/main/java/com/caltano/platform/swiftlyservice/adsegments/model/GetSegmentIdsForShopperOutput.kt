/*
 * Holds the list of segment IDs; @Required makes decoding fail when segmentIds is absent, but an
 * empty array decodes.
 */
package com.caltano.platform.swiftlyservice.adsegments.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSegmentIdsForShopperOutput (
    
    @SerialName(value = "segmentIds") @Required val segmentIds: List<kotlin.String>
) {

}
