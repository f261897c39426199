/*
 * Base for serializers that store a value as an object with one string field named value.
 * serialize writes toString(), and deserialize passes the string back to fromString, so a round
 * trip works only when the two agree.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal abstract class SimpleSealedClassSerializer<T : Any>(
    className: String,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(className) {
        element<String>("value")
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        // Only one element is read. If the first index is not 0, as with an empty object, an empty
        // string goes to fromString, which in the subclasses shown returns their default.
        val value = if (decodeElementIndex(descriptor) == 0) {
            decodeStringElement(descriptor, 0)
        } else {
            logger.e { "Unexpected index when deserializing $this" }
            ""
        }
        return@decodeStructure fromString(value)
    }

    abstract fun fromString(value: String): T

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.toString())
        }
    }
}
