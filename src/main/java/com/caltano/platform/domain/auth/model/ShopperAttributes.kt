package com.caltano.platform.domain.auth.model

import com.caltano.platform.framework.config.Platform
import kotlinx.datetime.LocalDate

/**
 * Represents the attributes associated with a shopper.
 */
data class ShopperAttributes(
    val givenName: String? = null,
    val surName: String? = null,
    val phone: String? = null,
    val dob: LocalDate? = null,
    val email: String? = null,
    val zipCode: String? = null,
    val street: String? = null,
    val city: String? = null,
    val state: String? = null,
    val selectedStore: String? = null,
    val optInAccount: Boolean? = null,
    val optInEmail: Boolean? = null,
    val optInPush: Boolean? = null,
    val optInOver21: Boolean? = null,
    val paypalEmail: String? = null,
    val venmoAccount: String? = null,
    val password: String? = null,
    val loyaltyId: String? = null,
    val loyaltyAlternateId: String? = null,
    val waysToShop: String? = null,
    val platform: Platform? = null,
    val externalId: String? = null,
    val airshipIdentity: String? = null,
    val bloomreachIdentity: String? = null,
)
