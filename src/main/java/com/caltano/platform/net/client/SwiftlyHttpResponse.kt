/*
 * Bundles a status code, description, body and insertion-ordered, multi-valued headers with a
 * KtorHttpClient.
 */
package com.caltano.platform.net.client

data class SwiftlyHttpResponse(
    val response: KtorHttpClient,
    val statusCode: Int,
    val statusDescription: String,
    val body: String,
    val headers: LinkedHashMap<String, List<String>>
)
