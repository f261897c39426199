package com.caltano.platform.domain.auth.model

/**
 * Represents the ShopperAccount API links for operations on a shopper.
 */
data class ShopperLinks(
    val register: String?,
    val signIn: String?,
    val update: String?,
    val delete: String?,
    val startPhoneVerification: String?,
    val finishPhoneVerification: String?,
    val finishPhoneVerificationWithSelectedStore: String?,
    val finishPhoneVerificationWithLoyaltyId: String?,
    val metadata: String?
)
