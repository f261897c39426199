package com.caltano.platform.util.date

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a [DateFormat] as its pattern, such as "MM/dd", and reads it back from the pattern.
 */
object DateFormatSerializer : KSerializer<DateFormat> {
    override val descriptor = PrimitiveSerialDescriptor("DateFormat", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DateFormat) = encoder.encodeString(value.format)

    // A pattern that no DateFormat has throws NoSuchElementException.
    override fun deserialize(decoder: Decoder): DateFormat =
        decoder.decodeString().let { pattern -> DateFormat.entries.first { it.format == pattern } }
}
