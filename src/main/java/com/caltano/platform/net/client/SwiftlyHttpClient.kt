package com.caltano.platform.net.client

/**
 * Interface for the common HTTP client of the app.
 */
interface SwiftlyHttpClient {
    suspend fun request(url: String, configure: KtorRequestBuilderAdapter.() -> Unit): SwiftlyHttpResponse
}
