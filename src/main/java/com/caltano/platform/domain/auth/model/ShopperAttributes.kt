package com.caltano.platform.domain.auth.model

import kotlinx.datetime.LocalDate

/**
 * Represents the attributes associated with a shopper.
 */
data class ShopperAttributes(
    val givenName: String?,
    val surName: String?,
    val phone: String?,
    val dob: LocalDate?,
    val email: String?,
    val zipCode: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val selectedStore: String?,
    val optInAccount: Boolean?,
    val optInEmail: Boolean?,
    val optInPush: Boolean?,
    val optInOver21: Boolean?,
    val paypalEmail: String?,
    val venmoAccount: String?,
    val password: String? = null,
    val loyaltyId: String? = null,
    val loyaltyAlternateId: String? = null,
    val waysToShop: String?
)
