/*
 * Serializable record of one consumer account's profile, contact, address, opt-in, loyalty and
 * payment fields.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Every field but id defaults to null, so input lacking those keys still decodes, while a missing
 * id fails; dob uses the ISO form, such as 2000-01-31.
 */
@Serializable
data class AccountAttributes(
    val id: String, // Ensure this is NOT nullable
    val givenName: String? = null,
    val surName: String? = null,
    val dob: LocalDate? = null,
    val phone: String? = null,
    val email: String? = null,
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val optInAccount: Boolean? = null,
    val optInEmail: Boolean? = null,
    val optInOver21: Boolean? = null,
    val optInPush: Boolean? = null,
    val loyaltyId: String? = null,
    val loyaltyAlternateId: String? = null,
    val paypalEmail: String? = null,
    val venmoAccount: String? = null,
    val selectedStore: String? = null,
    val waysToShop: String? = null,
)
