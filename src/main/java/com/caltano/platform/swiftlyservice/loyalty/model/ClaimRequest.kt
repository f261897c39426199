/*
 * Carries the fields of a loyalty claim for kotlinx serialization, and each field maps to a JSON
 * key of the same name.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding input that lacks email or comment fails, while absent optional fields become null and
 * itemType accepts only REBATE.
 */
@Serializable
public data class ClaimRequest(
	@SerialName(value = "email") val email: kotlin.String,
	@SerialName(value = "comment") val comment: kotlin.String,
	@SerialName(value = "itemType") val itemType: ClaimItemType? = null,
	@SerialName(value = "itemId") val itemId: kotlin.String? = null,
	@SerialName(value = "phoneNumber") val phoneNumber: kotlin.String? = null,
	@SerialName(value = "storeAddress") val storeAddress: kotlin.String? = null,
	@SerialName(value = "activityType") val activityType: kotlin.String? = null,
	@SerialName(value = "activityId") val activityId: kotlin.String? = null
)
