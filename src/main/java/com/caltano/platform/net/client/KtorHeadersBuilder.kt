package com.caltano.platform.net.client

import io.ktor.client.request.header

/**
 * append takes the value before the name, the reverse of Ktor header(name, value).
 */
public class KtorHeadersBuilder(private val adapter: KtorRequestBuilderAdapter) {
    /** Adds the header [name]; a null [value] adds nothing. */
    public fun append(value: Any?, name: String) {
        adapter.ktorRequestBuilder.header(name, value)
    }
}
