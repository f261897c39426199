/*
 * Carries a tenant's activated rebates, plus an optional US state, as serializable data.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * A missing usState decodes as null rather than failing.
 */
@Serializable
data class RebatesResponse(
    val tenant: String,
    val activatedRebates: List<RebateActiveDisplay>,
    val usState: UsStates? = null,
)
