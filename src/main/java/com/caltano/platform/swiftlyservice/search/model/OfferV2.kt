/*
 * Holds one offer as a kotlinx.serialization record, with required identity, timing and status
 * fields and optional descriptive fields. The companion exposes its generated serializer to Java
 * callers.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Decoding fails when any field without a default is absent, while each nullable field with a
 * default becomes null when its key is missing.
 */
@Serializable
public data class OfferV2(
    val id: String,
    val banner: String,
    val title: String,
    val type: String,
    val createdAt: Long,
    val updatedAt: Long,
    val beginAt: Long,
    val endAt: Long,
    val source: String,
    val sourceId: String,
    val sameTransactionRedeem: Boolean,
    val activated: Boolean,
    val categoryDisplayNames: List<String>? = null,
    val ageRestricted: Boolean? = null,
    val storeId: String? = null,
    val zipcode: String? = null,
    val brandName: String? = null,
    val warningTitle: String? = null,
    val warningDescription: String? = null,
    val summary: String? = null,
    val description: String? = null,
    val termsAndConditions: String? = null,
    val imageUrls: List<String>? = null,
    val upcs: List<UpcInfo>? = null,
    val saveValue: String? = null,
    val expireDateString: String? = null,
    val forceFeatured: Boolean? = null,
    val category: OfferV2Category? = null,
)
{
    public companion object {
        /**
         * Returns the plugin-generated OfferV2 serializer as a star-projected type, so callers
         * must cast it before encoding.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
}
