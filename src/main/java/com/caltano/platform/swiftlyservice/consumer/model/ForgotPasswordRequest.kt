/*
 * Serializable request carrying one optional email value, null when omitted.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
public data class ForgotPasswordRequest(
    public val emailOpt: String? = null,
)
