/*
 * Writes and reads a BottomSegmentStaticImage as a three-string structure: a kind tag plus image
 * and action URLs. serialize writes only the tag for None and all three strings for Remote.
 * deserialize collects whatever elements arrive, in any order, then picks the case from the tag.
 * An unknown tag, or any Exception while decoding, yields the wallet default from
 * LoyaltyConfiguration.default() instead of reaching the caller.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.BottomSegmentStaticImage
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Handles serialization of BottomSegmentStaticImage sealed class.
 */
class BottomSegmentStaticImageSerializer : KSerializer<BottomSegmentStaticImage> {
    companion object {
        val instance = BottomSegmentStaticImageSerializer()
        /**
         * Indexes 0, 1 and 2 follow this element order, and both serialize and deserialize rely on
         * them, so reordering these lines changes the stored format.
         */
        private val descriptor = buildClassSerialDescriptor("BottomSegmentStaticImage") {
            element<String>("kind")
            element<String>("imageUrl")
            element<String>("actionUrl")
        }
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun deserialize(decoder: Decoder): BottomSegmentStaticImage {
        return try {
            val dec = decoder.beginStructure(descriptor)
            // Each field starts empty, so a missing element leaves "" behind. A Remote without
            // URLs comes back with empty strings, and a missing kind falls through to the default.
            var bottom = ""
            var imageUrl = ""
            var actionUrl = ""

            loop@
            while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> bottom = dec.decodeStringElement(descriptor, 0)
                    1 -> imageUrl = dec.decodeStringElement(descriptor, 1)
                    2 -> actionUrl = dec.decodeStringElement(descriptor, 2)
                    else -> {
                        logger.e { "Unexpected index when deserializing: $index" }
                        break@loop
                    }
                }

            }
            // endStructure runs only after the case is chosen. If it throws, the catch below still
            // returns the default.
            when (bottom) {
                "None" -> BottomSegmentStaticImage.None
                "Remote" -> BottomSegmentStaticImage.Remote(imageUrl = imageUrl, actionUrl = actionUrl)
                else -> {
                    LoyaltyConfiguration.default().walletConfig.bottomSegmentStaticImage
                }
            }.apply { dec.endStructure(descriptor) }
        } catch (e: Exception) {
            logger.e { "Exception when deserializing: $e" }
            LoyaltyConfiguration.default().walletConfig.bottomSegmentStaticImage
        }
    }

    override fun serialize(encoder: Encoder, value: BottomSegmentStaticImage) {
        val encoder = encoder.beginStructure(descriptor)
        // The trailing let makes endStructure run once after either branch, so None and Remote
        // both close the structure.
        when (value) {
            BottomSegmentStaticImage.None -> encoder.encodeStringElement(descriptor, 0, "None")

            is BottomSegmentStaticImage.Remote -> {
                encoder.encodeStringElement(descriptor, 0, "Remote")
                encoder.encodeStringElement(descriptor, 1, value.imageUrl)
                encoder.encodeStringElement(descriptor, 2, value.actionUrl)
            }
        }.let { encoder.endStructure(descriptor) }
    }
}
