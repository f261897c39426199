package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * Error response returned on failure
 */

@Serializable
public data class ErrorResponse(

    public val messages: List<String>,

    public val errorId: String? = null
)
