/*
 * Serializable cash-out request in which email and venmo each default to null when omitted.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class CashOutRequest(
    val email: String? = null,
    val venmo: String? = null,
)
