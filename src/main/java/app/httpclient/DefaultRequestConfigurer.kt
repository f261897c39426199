/*
 * Default-request block that adds the application and user-agent headers by passing the builder's
 * headers to HeadersConfigurer.
 */
package app.httpclient

import io.ktor.client.plugins.DefaultRequest

class DefaultRequestConfigurer(private val application: String, private val userAgent: String) :
    (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        HeadersConfigurer(application, userAgent).invoke(builder.headers)
    }
}
