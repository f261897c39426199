/*
 * Reads and writes ExternalUrl as a structure of four fields: url, the displayType name, an
 * optional displayText and the shareTokenWithTrustedPartner flag. deserialize takes elements in
 * whatever order the decoder reports them and keeps the last value seen for each. It then fills
 * any gaps with defaults: an empty url, WebView, null text and a flag of true. If decoding throws,
 * it returns an ExternalUrl with an empty url, WebView and null text. NavTileTypeSerializer reuses
 * this object and its descriptor for its nested externalUrl element.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ExternalUrlSerializer : KSerializer<ExternalUrl> {
    /**
     * Indexes 0 to 3 here are the ones the decode loop switches on and serialize writes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ExternalUrl") {
        element<String>(elementName = "url")
        element<String>(elementName = "displayType")
        element<String?>(elementName = "displayText", isOptional = true)
        element<Boolean>(elementName = "shareTokenWithTrustedPartner")
    }

    override fun deserialize(decoder: Decoder): ExternalUrl {
        try {
            var urlValue: String? = null
            var displayTypeValue: String? = null
            var displayTextValue: String? = null
            // The flag starts as true, so input that lacks it decodes with token sharing turned
            // on.
            var shareTokenWithTrustedPartner: Boolean = true
            return decoder.decodeStructure(descriptor) {
                // Looping until DECODE_DONE lets the fields arrive in any order. Fields that are
                // absent keep their initial values.
                while (true) {
                    when (val idx = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> urlValue = decodeStringElement(descriptor, 0)
                        1 -> displayTypeValue = decodeStringElement(descriptor, 1)
                        // The nullable decode accepts an explicit null for displayText as well as
                        // a string.
                        2 -> displayTextValue = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                        3 -> shareTokenWithTrustedPartner = decodeBooleanElement(descriptor, 3)
                        else -> logger.w { "Unexpected index when deserializing ExternalUrl: $idx" }
                    }
                }

                // Only the two literal names are matched. Any other string, including "WebView" or
                // a missing displayType, gives DisplayType.WebView.
                ExternalUrl(
                    url = urlValue ?: "",
                    displayType = when (displayTypeValue) {
                        "WebViewFullScreen" -> DisplayType.WebViewFullScreen
                        "ExternalBrowser" -> DisplayType.ExternalBrowser
                        else -> DisplayType.WebView
                    },
                    displayText = displayTextValue,
                    shareTokenWithTrustedPartner = shareTokenWithTrustedPartner,
                )
            }
        } catch (e: Exception) {
            logger.e(e) { "Error deserializing ExternalUrl" }
            // The fallback leaves out shareTokenWithTrustedPartner, so it takes the ExternalUrl
            // constructor's default for that parameter.
            return ExternalUrl(
                url = "",
                displayType = DisplayType.WebView,
                displayText = null,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ExternalUrl) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.url)
            // The enum name is written, so a DisplayType whose name is neither of the two matched
            // above decodes back as WebView.
            encodeStringElement(descriptor, 1, value.displayType.name)
            // A null displayText is left out instead of being written as null, and decoding then
            // keeps it null.
            value.displayText?.let { encodeStringElement(descriptor, 2, it) }
            encodeBooleanElement(descriptor, 3, value.shareTokenWithTrustedPartner)
        }
    }
}
