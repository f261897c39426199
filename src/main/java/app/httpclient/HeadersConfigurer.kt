/*
 * Appends the custom application and user-agent headers, adding values rather than replacing any
 * already present.
 */
package app.httpclient

import io.ktor.http.HeadersBuilder

class HeadersConfigurer(private val application: String, private val userAgent: String) :
    (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("X-Swiftly-Application", application)
        headers.append("X-Swiftly-User-Agent", userAgent)
    }
}
