package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A collection of product lists required to fulfill the terms of an offer.
 */

@Serializable
public data class BasketRequirements (

    @SerialName(value = "requirements") val requirements: kotlin.collections.List<BasketRequirement>? = null

)
