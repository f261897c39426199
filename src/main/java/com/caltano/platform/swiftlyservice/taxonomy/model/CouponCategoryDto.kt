/*
 * Serializable coupon category record. Id, name, alt text and ordinal are required; the
 * scheduling, image and display-intent fields default to null, so input may leave them out.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class CouponCategoryDto(
    val id: String,
    val displayName: String,
    val altText: String,
    val ordinal: Int,
    val previewDisplayOrder: Int? = null,
    val liveDate: String? = null,
    val endDate: String? = null,
    val imageUrl: String? = null,
    val displayIntent: RetailerCategoryDisplayIntent? = null
    )
{
    companion object {
        /**
         * Gives Java callers a static way to get the serializer for the display-intent type.
         */
        @JvmStatic fun displayIntentSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RetailerCategoryDisplayIntent>()
    }
}
