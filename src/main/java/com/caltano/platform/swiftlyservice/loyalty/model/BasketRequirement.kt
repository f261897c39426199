package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Describes a requirement for a specific amount of products from a product list.
 */

@Serializable
public data class BasketRequirement (

    @SerialName(value = "upcs") @Required val upcs: kotlin.collections.List<kotlin.String>,

    @SerialName(value = "count") val count: kotlin.Int? = null

)
