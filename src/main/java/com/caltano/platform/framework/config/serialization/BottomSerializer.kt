/*
 * Writes and reads CardConfig.Bottom as a kind tag stored under the "id" element. The two banner
 * cases add an Int pointsThreshold. serialize writes the tag at index 0 and the threshold at index
 * 1. deserialize expects the tag as the very first element read, then reads exactly one more
 * element for banners. An unknown tag, a first element other than index 0, or any Exception while
 * decoding returns the bottom config from LoyaltyConfiguration.default().
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.CardConfig
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Handles serialization of CardConfig.Bottom sealed class.
 */
class BottomSerializer : KSerializer<CardConfig.Bottom> {
    companion object {
        val instance = BottomSerializer()
        private val descriptor = buildClassSerialDescriptor("Bottom") {
            element<String>("id")
            element<Int>("pointsThreshold")
        }
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun deserialize(decoder: Decoder): CardConfig.Bottom {
        return try {
            val dec = decoder.beginStructure(descriptor)
            // Only a tag arriving first counts. If pointsThreshold comes first, bottom stays ""
            // and the when below picks the default.
            val bottom = if (dec.decodeElementIndex(descriptor) == 0) {
                dec.decodeStringElement(descriptor, 0)
            } else {
                logger.e { "Unexpected index when deserializing $dec" }
                ""
            }

            // The tag match is exact and case-sensitive. endStructure runs after the result is
            // built, and an exception from it is caught below like any other.
            when (bottom) {
                "Id" -> CardConfig.Bottom.Id
                "Barcode" -> CardConfig.Bottom.Barcode
                "Banner" -> {
                    // The threshold is read at whatever index comes next, so tag "Banner" followed
                    // by pointsThreshold 200 gives Banner(200). A missing or unreadable value
                    // falls back to the pointsThreshold of Banner(1500).
                    val index = dec.decodeElementIndex(descriptor)
                    // A missing or unreadable threshold falls back to the default one
                    CardConfig.Bottom.Banner(
                        runCatching { dec.decodeIntElement(descriptor, index) }
                            .getOrElse { CardConfig.Bottom.Banner(1500).pointsThreshold }
                    )
                }
                "DynamicBanner" -> {
                    // This uses the same threshold handling as Banner, with DynamicBanner(1500)
                    // supplying the fallback.
                    val index = dec.decodeElementIndex(descriptor)
                    CardConfig.Bottom.DynamicBanner(
                        runCatching { dec.decodeIntElement(descriptor, index) }
                            .getOrElse { CardConfig.Bottom.DynamicBanner(1500).pointsThreshold }
                    )
                }
                else -> {
                    LoyaltyConfiguration.default().walletConfig.cardConfig.bottomConfig
                }
            }.apply { dec.endStructure(descriptor) }
        } catch (e: Exception) {
            logger.e { "Exception when deserializing: $e" }
            LoyaltyConfiguration.default().walletConfig.cardConfig.bottomConfig
        }
    }

    override fun serialize(encoder: Encoder, value: CardConfig.Bottom) {
        // The local encoder shadows the parameter, so every write below goes to the composite
        // encoder that endStructure later closes.
        val encoder = encoder.beginStructure(descriptor)
        when (value) {
            CardConfig.Bottom.Id -> encoder.encodeStringElement(descriptor, 0, "Id")
            CardConfig.Bottom.Barcode -> encoder.encodeStringElement(descriptor, 0, "Barcode")
            is CardConfig.Bottom.Banner -> {
                encoder.encodeStringElement(descriptor, 0, "Banner")
                encoder.encodeIntElement(descriptor, 1, value.pointsThreshold)
            }

            is CardConfig.Bottom.DynamicBanner -> {
                encoder.encodeStringElement(descriptor, 0, "DynamicBanner")
                encoder.encodeIntElement(descriptor, 1, value.pointsThreshold)
            }
        }.let { encoder.endStructure(descriptor) }
    }
}
