/*
 * Decodes a JSON web message into one WebDomainIntentMessage subtype, chosen by its "intent"
 * field. Any unmatched or missing intent gives null instead of an error.
 */
package com.caltano.platform.feature.webview.presentation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object Serializer : KSerializer<WebDomainIntentMessage?> {

    /**
     * Ignoring unknown keys lets messages carry extra fields without failing to decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override val descriptor: SerialDescriptor
        get() = PolymorphicSerializer(WebDomainIntentMessage::class).descriptor

    override fun deserialize(decoder: Decoder): WebDomainIntentMessage? {
        // The cast means this serializer works only with a JSON decoder.
        val jsonDecoder = decoder as JsonDecoder
        val jsonElement = jsonDecoder.decodeJsonElement()

        // Example: an object with "intent":"Navigate" is decoded with Navigate's serializer. An
        // object without an "intent" key reaches else and returns null.
        return when (jsonElement.jsonObject["intent"]?.jsonPrimitive?.content) {
            "CloseWebView" -> json.decodeFromJsonElement(
                WebDomainIntentMessage.Close.serializer(),
                jsonElement,
            )

            "Navigate" -> json.decodeFromJsonElement(WebDomainIntentMessage.Navigate.serializer(), jsonElement)

            "ErrorIntent" -> json.decodeFromJsonElement(WebDomainIntentMessage.Error.serializer(), jsonElement)
            else -> null
        }
    }

    override fun serialize(encoder: Encoder, value: WebDomainIntentMessage?) {
    }
}
