/*
 * Serializable model holding nine optional string values, one per shopper account operation named
 * by its property.
 */
package com.caltano.platform.data.shopperaccount.model.local

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts input that lacks any key and
 * decodes that key as null.
 */
@Serializable
data class LocalShopperLinks(
    val register: String? = null,
    val signIn: String? = null,
    val update: String? = null,
    val delete: String? = null,
    val startPhoneVerification: String? = null,
    val finishPhoneVerification: String? = null,
    val finishPhoneVerificationWithSelectedStore: String? = null,
    val finishPhoneVerificationWithLoyaltyId: String? = null,
    val metadata: String? = null
)
