/*
 * Holds the status, message and results text; statusCode defaults to null, so JSON without it
 * still decodes.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class RetrieveFlyersResponse(
    val status: String,
    val message: String,
    val results: String,
    val statusCode: Int? = null
)
