/*
 * Converts wallet bottom navigation entries to and from a three-field structure: a type string
 * naming the variant, plus one optional payload field for that variant. Deserialization reads the
 * fields in any order, then picks the variant from the type string and fills a missing payload
 * with a default. Unknown types, unexpected field indices and thrown exceptions all become a
 * clipped-coupons internal entry instead of propagating. Serialization writes the type and only
 * the payload field that belongs to the value's variant.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry
import com.caltano.platform.framework.config.WalletBottomNavigationEntry
import com.caltano.platform.framework.config.WalletBottomNavigationEntry.ExternalUrl
import com.caltano.platform.framework.config.WalletBottomNavigationEntry.InternalAppNavigation
import com.caltano.platform.framework.config.WalletBottomNavigationExternalUrls
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object WalletBottomNavigationEntrySerializer : KSerializer<WalletBottomNavigationEntry> {
    /**
     * Element indices 0, 1 and 2 follow this declaration order and are the literal indices matched
     * in deserialize and passed in serialize, so reordering elements here breaks both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("WalletBottomNavigationEntry") {
        element<String>("type")
        element<WalletBottomInternalNavigationEntry>("internalAppNavigation", isOptional = true)
        element<WalletBottomNavigationExternalUrls>("externalUrl", isOptional = true)
    }

    // Any decoding failure falls back to the clipped coupons navigation entry.
    override fun deserialize(decoder: Decoder): WalletBottomNavigationEntry = try {
        decoder.decodeStructure(descriptor) {
            // Stays empty if the input has no type field, which then falls into the unknown-type
            // branch below.
            var type = ""
            var internalAppNavigation: WalletBottomInternalNavigationEntry? = null
            var externalUrl: WalletBottomNavigationExternalUrls? = null

            loop@ while (true) {
                // Fields may arrive in any order; each branch only records its value, and the
                // variant is chosen after the loop once all fields have been read.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break@loop
                    }
                    0 -> {
                        type = decodeStringElement(descriptor, index)
                    }
                    1 -> try {
                        internalAppNavigation = decodeSerializableElement(
                            WalletBottomInternalNavigationEntry.serializer().descriptor,
                            index,
                            WalletBottomInternalNavigationEntry.serializer(),
                        )
                    } catch (e: Exception) {
                        logger.e("Failed to decode navigation entry: $e")
                        decodeStringElement(descriptor, index)
                    }
                    2 -> try {
                        externalUrl = decodeSerializableElement(
                            WalletBottomNavigationExternalUrls.serializer().descriptor,
                            index,
                            WalletBottomNavigationExternalUrls.serializer(),
                        )
                    } catch (e: Exception) {
                        logger.e("Failed to decode external url: $e")
                    }
                    else -> {
                        // An index outside 0..2 stops reading early; the type and payloads
                        // collected so far still decide the result.
                        logger.e("Unexpected index when deserializing: $index")
                        break@loop
                    }
                }
            }

            try {
                // Example: type "ExternalUrl" with no externalUrl field yields
                // ExternalUrl(WalletBottomNavigationExternalUrls(0, "")); type
                // "InternalAppNavigation" without a payload yields the clipped-coupons entry; any
                // other type string is logged and yields clipped coupons.
                when (type) {
                    "InternalAppNavigation" -> InternalAppNavigation(
                        internalAppNavigation ?: WalletBottomInternalNavigationEntry.ClippedCoupons,
                    )
                    "ExternalUrl" -> ExternalUrl(
                        externalUrl ?: WalletBottomNavigationExternalUrls(0, ""),
                    )
                    else -> {
                        logger.e("Unknown type: $type")
                        InternalAppNavigation(WalletBottomInternalNavigationEntry.ClippedCoupons)
                    }
                }
            } catch (e: Exception) {
                logger.e("Exception in type handling: $e")
                InternalAppNavigation(WalletBottomInternalNavigationEntry.ClippedCoupons)
            }
        }
    } catch (e: Exception) {
        logger.e("Exception when deserializing: $e")
        InternalAppNavigation(WalletBottomInternalNavigationEntry.ClippedCoupons)
    }

    /**
     * Writes field 0 plus exactly one payload field, matching the two type strings that
     * deserialize recognizes.
     */
    override fun serialize(encoder: Encoder, value: WalletBottomNavigationEntry) {
        encoder.encodeStructure(descriptor) {
            when (value) {
                is InternalAppNavigation -> {
                    encodeStringElement(descriptor, 0, "InternalAppNavigation")
                    // The internal entry is written as its name string, and element 2 is omitted,
                    // so the output carries only this variant's payload.
                    encodeStringElement(descriptor, 1, value.navigationEntry.name)
                }
                is ExternalUrl -> {
                    encodeStringElement(descriptor, 0, "ExternalUrl")
                    encodeSerializableElement(
                        descriptor,
                        2,
                        WalletBottomNavigationExternalUrls.serializer(),
                        value.externalUrl,
                    )
                }
            }
        }
    }
}
