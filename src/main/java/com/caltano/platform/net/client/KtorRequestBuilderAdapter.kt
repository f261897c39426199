package com.caltano.platform.net.client

import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI

/**
 * Adapts a Ktor [HttpRequestBuilder] for configuring requests made by [KtorHttpClient].
 */
public class KtorRequestBuilderAdapter(val ktorRequestBuilder: HttpRequestBuilder) {
    /** Appends headers to this request. */
    val headersBuilder: KtorHeadersBuilder = KtorHeadersBuilder(this)

    /**
     * A null block registers no upload listener.
     */
    fun onUploadProgress(block: ((progress: Long, total: Long) -> Unit)?) {
        block?.let {
            // Ktor gives a null total when the length is unknown; the block gets -1 then.
            ktorRequestBuilder.onUpload { sent, total -> it(sent, total ?: -1L) }
        }
    }

    /**
     * OutgoingContent is sent as-is with no body type; any other value goes through Ktor setBody,
     * which records its type for serialization.
     */
    @OptIn(InternalAPI::class)
    fun setBody(value: Any) {
        when (value) {
            is OutgoingContent -> {
                ktorRequestBuilder.body = value
                ktorRequestBuilder.bodyType = null
            }

            else -> {
                ktorRequestBuilder.setBody(value)
            }
        }
    }

    fun setMethod(method: HttpMethod) {
        // Converted by method name, so any value string becomes a Ktor method.
        ktorRequestBuilder.method = io.ktor.http.HttpMethod(method.value)
    }
}
