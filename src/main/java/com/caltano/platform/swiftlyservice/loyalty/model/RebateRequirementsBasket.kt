/*
 * Serializable holder for an optional list of basket requirements, null by default.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class RebateRequirementsBasket(
	public val requirements: List<BasketRequirement>? = null
)
