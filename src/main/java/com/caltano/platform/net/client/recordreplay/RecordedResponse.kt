package com.caltano.platform.net.client.recordreplay

import kotlinx.serialization.Serializable

/**
 * Represents the details of a recorded HTTP response.
 *
 * @property url The URL of the response.
 * @property statusCode The HTTP status code of the response.
 * @property statusDescription The HTTP status description of the response.
 * @property headers The HTTP headers of the response.
 * @property body The body of the response.
 */
@Serializable
data class RecordedResponse(
    val url: String,
    val statusCode: Int,
    val statusDescription: String,
    val body: String,
    val headers: Map<String, List<String>>
)
