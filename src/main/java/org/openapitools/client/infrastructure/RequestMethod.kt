package org.openapitools.client.infrastructure

/**
 * The HTTP methods that the API clients send through [ApiClient].
 */
enum class RequestMethod {
    GET, DELETE, PATCH, POST, PUT
}
