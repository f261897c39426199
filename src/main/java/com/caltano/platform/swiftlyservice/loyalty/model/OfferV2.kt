/*
 * Holds one offer record as an immutable value that kotlinx.serialization can turn to and from a
 * serialized form, such as JSON, with eight required fields and the rest optional.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the eight properties without defaults is absent, while every later
 * property may be missing and then falls back to null; with default Json settings, properties
 * still null are left out when encoding.
 */
@Serializable
public data class OfferV2(
    val id: String,
    val banner: String,
    val title: String,
    val type: String,
    val categoryDisplayNames: List<String>,
    val source: String,
    val sourceId: String,
    val swiftlyCategorization: SwiftlyCategorization,
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
    val beginAt: Long? = null,
    val endAt: Long? = null,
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
    val sameTransactionRedeem: Boolean? = null,
    val activated: Boolean? = null,
    val saveValue: String? = null,
    val expireDateString: String? = null,
    val forceFeatured: Boolean? = null,
    val category: OfferV2Category? = null,
)
