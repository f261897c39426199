/*
 * Holds a required promotion text plus three optional supporting texts.
 */
package com.caltano.platform.feature.core.products.model

data class PromotionDetails(
    val promo: String,
    val qualificationInfo: String?,
    val validityInfo: String?,
    val stackedPromoText: String?
)
