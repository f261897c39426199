/*
 * Describes a loyalty reward as an immutable record that kotlinx.serialization reads and writes,
 * with each property bound to a JSON key of the same name through SerialName.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first twelve properties have no default, so decoding fails when any of their keys is
 * missing. The last six default to null and may be absent. The Instant fields use
 * kotlinx.datetime's ISO-8601 string form. isStoreSponsored and storeSponsored come from separate
 * keys, and nothing here reconciles them.
 */
@Serializable
data class Reward(
    @SerialName(value = "tenant")
    val tenant: String,
    @SerialName(value = "loyaltyProgramId")
    val loyaltyProgramId: String,
    @SerialName(value = "brand")
    val brand: String,
    @SerialName(value = "displayName")
    val displayName: String,
    @SerialName(value = "description")
    val description: String,
    @SerialName(value = "termsAndConditions")
    val termsAndConditions: String,
    @SerialName(value = "couponOfferId")
    val couponOfferId: String,
    @SerialName(value = "sponsorName")
    val sponsorName: String,
    @SerialName(value = "issuableStartDate")
    val issuableStartDate: Instant,
    @SerialName(value = "issuableEndDate")
    val issuableEndDate: Instant,
    @SerialName(value = "primaryImageUri")
    val primaryImageUri: String,
    @SerialName(value = "cardImageUri")
    val cardImageUri: String,
    @SerialName(value = "id")
    val id: String? = null,
    @SerialName(value = "pointCost")
    val pointCost: Int? = null,
    @SerialName(value = "isStoreSponsored")
    val isStoreSponsored: Boolean? = null,
    @SerialName(value = "createdAt")
    val createdAt: Instant? = null,
    @SerialName(value = "updatedAt")
    val updatedAt: Instant? = null,
    @SerialName(value = "storeSponsored")
    val storeSponsored: Boolean? = null,
)
