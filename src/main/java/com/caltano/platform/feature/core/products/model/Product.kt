/*
 * Describes one product, whose pricing may be an error instead of data.
 */
package com.caltano.platform.feature.core.products.model

/**
 * Only isSponsored has a default, so callers must pass every other field, even the nullable ones.
 */
data class Product(
    val id: String,
    val brand: String?,
    val name: String,
    val primaryImage: String,
    val pricing: Pricing,
    val flag: ProductFlag?,
    val prop65: Prop65?,
    val description: String?,
    val eligibilityCriteria: List<EligiblePrograms>?,
    val isSponsored: Boolean = false,
    val hasCoupons: Boolean,
    val aisle: String?,
    val department: String?,
    val categories: List<String>
)
