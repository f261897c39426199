/*
 * Models three message kinds, each tagged by an `intent` string with its own default; `Navigate`
 * and `Error` also carry a nested `Data` payload, and the sealed class is encoded through the
 * separate `Serializer` class.
 */
package com.caltano.platform.feature.webview.presentation

import kotlinx.serialization.Serializable

@Serializable(with = Serializer::class)
sealed class WebDomainIntentMessage {
    /**
     * Every subclass overrides this with a different default, so building a message without naming
     * `intent` yields that subclass's tag.
     */
    abstract val intent: String

    @Serializable
    data class Close(
        override val intent: String = "CloseWebView"
    ) : WebDomainIntentMessage()

    @Serializable
    data class Navigate(
        val data: Data,
        override val intent: String = "Navigate"
    ) : WebDomainIntentMessage() {
        @Serializable
        data class Data(val deepLink: String)
    }

    @Serializable
    data class Error(
        override val intent: String = "ErrorIntent",
        val data: Data
    ) : WebDomainIntentMessage() {
        @Serializable
        data class Data(
            val message: String,
            val code: String
        )
    }
}
