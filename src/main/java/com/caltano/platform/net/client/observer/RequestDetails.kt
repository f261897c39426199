package com.caltano.platform.net.client.observer

/**
 * Represents details of an HTTP request to be forwarded to the library consumer.
 *
 * @property url The request URL.
 * @property method The HTTP method (e.g. `GET`, `POST`, etc.).
 * @property headers The request headers.
 * @property timestamp The request timestamp.
 */
data class RequestDetails internal constructor(
    val url: String,
    val method: String,
    val headers: LinkedHashMap<String, List<String>>,
    val timestamp: Long,
)
