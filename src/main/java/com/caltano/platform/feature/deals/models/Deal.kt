/*
 * Holds one deal as the deals feature uses it, including its age restriction, warnings and related
 * products.
 */
package com.caltano.platform.feature.deals.models

/**
 * Warnings, terms and category are nullable, and the dates are kept as plain strings.
 */
data class Deal(
    val id: String,
    val title: String,
    val type: DealType,
    val summary: String,
    val description: String,
    val brand: String,
    val isAgeRestricted: Boolean,
    val categoryDisplayNames: List<String>,
    val startDate: String,
    val expirationDate: String,
    val images: List<String>,
    val warningTitle: String?,
    val warningDescription: String?,
    val termsAndConditions: String?,
    val relatedProductUpcs: List<String>,
    val category: DealCategory?,
)
