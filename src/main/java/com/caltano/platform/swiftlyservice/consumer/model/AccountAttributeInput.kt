/*
 * Carries a set of account attributes that kotlinx.serialization can encode and decode; every
 * field is nullable and defaults to null, so any subset may be given.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * When decoded input omits a key, that property stays null. dob is a kotlinx-datetime LocalDate,
 * which serializes as an ISO date string such as 2000-01-31.
 */
@Serializable
data class AccountAttributeInput(
    val givenName: String? = null,
    val surName: String? = null,
    val dob: LocalDate? = null,
    val phone: String? = null,
    val email: String? = null,
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val optInEmail: Boolean? = null,
    val optInAccount: Boolean? = null,
    val optInOver21: Boolean? = null,
    val optInPush: Boolean? = null,
    val paypalEmail: String? = null,
    val venmoAccount: String? = null,
    val selectedStore: String? = null,
    val waysToShop: String? = null,
    val password: String? = null,
    val loyaltyId: String? = null
)
