/*
 * Serializable wrapper holding a list of OfferV2 deals under a deals field.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DealsDto(
    val deals: List<OfferV2>
)
{
    public companion object {
        /**
         * Handles a bare list of offers, without the wrapper object.
         */
        @JvmStatic public fun dealsListSerializer(): KSerializer<*> = ListSerializer(OfferV2.serializer())
    }
}
