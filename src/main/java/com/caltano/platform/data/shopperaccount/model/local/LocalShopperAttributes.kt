/*
 * Holds a shopper's name, birth date, contact, address, store, opt-in, payment and loyalty
 * details, all nullable, as one serializable value.
 */
package com.caltano.platform.data.shopperaccount.model.local

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Under the default kotlinx.serialization configuration, only the four properties that have
 * defaults may be missing from decoded input; the other properties must be present, even if null.
 */
@Serializable
data class LocalShopperAttributes(
    val givenName: String?,
    val surName: String?,
    val dob: LocalDate?,
    val phone: String?,
    val email: String?,
    val zipCode: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val optInAccount: Boolean?,
    val optInEmail: Boolean?,
    val optInPush: Boolean?,
    val selectedStore: String?,
    val optInOver21: Boolean?,
    val paypalEmail: String? = null,
    val venmoAccount: String? = null,
    val loyaltyId: String? = null,
    val loyaltyAlternateId: String? = null,
    val waysToShop: String?,
)
