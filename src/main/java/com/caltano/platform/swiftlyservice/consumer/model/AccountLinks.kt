/*
 * Holds an account's set of links for kotlinx.serialization decoding and encoding, where self is
 * required and every other link is optional.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

/**
 * Input missing self fails to decode, while any other missing key falls back to null; the ten
 * optional links all share the AccountLinksRegister type.
 */
@Serializable
data class AccountLinks(
    val self: HalLink,

    val register: AccountLinksRegister? = null,

    val update: AccountLinksRegister? = null,

    val delete: AccountLinksRegister? = null,

    val startPhoneVerification: AccountLinksRegister? = null,

    val finishPhoneVerification: AccountLinksRegister? = null,

    val finishPhoneVerificationWithSelectedStore: AccountLinksRegister? = null,

    val finishPhoneVerificationWithLoyaltyId: AccountLinksRegister? = null,

    val signIn: AccountLinksRegister? = null,

    val metadata: AccountLinksRegister? = null,

    val forgotPassword: AccountLinksRegister? = null,
)
