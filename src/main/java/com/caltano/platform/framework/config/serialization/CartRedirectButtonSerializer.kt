/*
 * Converts CartRedirectButton values to and from a structure with two fields: a "type" name, and a
 * "url" that only the DoorDash, Instacart and UberEats variants carry. serialize writes the type
 * at element 0 and the url at element 1. deserialize reads them back in that same order, so it
 * needs the format to present "type" first and the url straight after it. An unknown type name, or
 * any exception while decoding, yields the first button of EcommConfiguration.default() instead of
 * a failure.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.CartRedirectButton
import com.caltano.platform.framework.config.EcommConfiguration
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object CartRedirectButtonSerializer : KSerializer<CartRedirectButton> {
    /**
     * These indexes (type = 0, url = 1) must match the literal indexes used in serialize and
     * deserialize. url is optional so that Coupons and ShoppingList can leave it out.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CartRedirectButton") {
        element<String>("type")
        element<String?>("url", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): CartRedirectButton {
        return try {
            decoder.decodeStructure(descriptor) {
                // The type name is expected as the first element
                val type = if (decodeElementIndex(descriptor) == 0) {
                    decodeStringElement(descriptor, 0)
                } else {
                    // If the first index is not 0, for example because url arrives before type,
                    // type becomes the empty string. That string falls into the else branch and
                    // returns the default button.
                    logger.e { "Unexpected index when deserializing $this" }
                    ""
                }
                // For the url variants, the index that comes next is passed to decodeStringElement
                // without checking that it is 1. The url must therefore follow type directly, and
                // any decoding failure here goes to the catch block below.
                when (type) {
                    "DoorDash" -> CartRedirectButton.DoorDash(
                        decodeStringElement(descriptor, decodeElementIndex(descriptor)),
                    )
                    "Instacart" -> CartRedirectButton.Instacart(
                        decodeStringElement(descriptor, decodeElementIndex(descriptor)),
                    )
                    "UberEats" -> CartRedirectButton.UberEats(
                        decodeStringElement(descriptor, decodeElementIndex(descriptor)),
                    )
                    "Coupons" -> CartRedirectButton.Coupons
                    "ShoppingList" -> CartRedirectButton.ShoppingList
                    else -> EcommConfiguration.default().cartRedirectButtons.first
                }
            }
        } catch (e: Exception) {
            // Decoding exceptions are logged and replaced by the same default used for an unknown
            // type, so the caller receives a button rather than an exception.
            logger.e { "Exception when deserializing: $e" }
            EcommConfiguration.default().cartRedirectButtons.first
        }
    }

    /**
     * The type strings written here must equal the ones deserialize matches. A name changed on
     * only one side would read back as the default button.
     */
    override fun serialize(encoder: Encoder, value: CartRedirectButton) {
        encoder.encodeStructure(descriptor) {
            when (value) {
                CartRedirectButton.Coupons -> {
                    encodeStringElement(descriptor, 0, "Coupons")
                }

                is CartRedirectButton.DoorDash -> {
                    encodeStringElement(descriptor, 0, "DoorDash")
                    encodeStringElement(descriptor, 1, value.url)
                }

                is CartRedirectButton.Instacart -> {
                    encodeStringElement(descriptor, 0, "Instacart")
                    encodeStringElement(descriptor, 1, value.url)
                }

                is CartRedirectButton.UberEats -> {
                    encodeStringElement(descriptor, 0, "UberEats")
                    encodeStringElement(descriptor, 1, value.url)
                }

                CartRedirectButton.ShoppingList -> {
                    encodeStringElement(descriptor, 0, "ShoppingList")
                }
            }
        }
    }
}
