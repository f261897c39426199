package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Decoding fails without categories, which has no default, so even an empty list must be sent.
 */
@Serializable
data class SwiftlyCategorization(
    // Has a constructor default but is still always written and must be present when read.
    @SerialName("mappingStatus")
    @Required
    val mappingStatus: CategoryMappingStatus = CategoryMappingStatus.UNCATEGORIZED,
    @SerialName("categories")
    val categories: List<OfferV2Category>,
)
{
    companion object {
        @JvmStatic fun mappingStatusSerializer(): KSerializer<*> = kotlinx.serialization.serializer<CategoryMappingStatus>()
    }
}
