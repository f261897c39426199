/*
 * Converts the Disabled content state of SwiftlySelleLioViewState to and from any
 * kotlinx.serialization format. This state has eight elements: id, the image source, four text
 * fields, flag and decorator. It has no status tag or progress. deserialize reads indices in a
 * loop, stores each value and records a presence bit, then builds the object from the locals and
 * the mask. serialize delegates to writeSelf inside a structure opened and closed on the same
 * descriptor.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("object should only be used by kotlinx.serialization")
public object SwiftlySelleLioViewStateContentDisabledSerializer : GeneratedSerializer<SwiftlySelleLioViewState.Content.Disabled> {
    /**
     * The count of 8 must match the addElement calls below. The indices 0 to 7 give mask bits 0x1
     * to 0x80, so the full mask is 0xFF.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Content.Disabled", this, 8).apply {
            addElement("id", isOptional = true)
            addElement("imageSource", isOptional = false)
            addElement("brandName", isOptional = false)
            addElement("challengeTitle", isOptional = false)
            addElement("challengeDescription", isOptional = false)
            addElement("expirationText", isOptional = false)
            // As in Complete, flag is at 6 and decorator at 7. Here flag is required while its
            // serializer is nullable, so the key must appear but may hold null.
            addElement("flag", isOptional = false)
            addElement("decorator", isOptional = true)
        }

    /**
     * Entry n must serialize the descriptor's element n. Reordering one list without the other
     * would misread elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        SwiftlyImageSource.sealedSerializer(),
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        SwiftlyFlagViewStateSerializer.nullable,
        SwiftlyDecoratorViewStateSerializer.nullable,
    )

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun deserialize(decoder: Decoder): SwiftlySelleLioViewState.Content.Disabled {
        val here = descriptor
        var id: String? = null
        // All reads below go through this structure decoder, which is closed after DECODE_DONE.
        val structureDecoder = decoder.beginStructure(here)
        var imageSource: SwiftlyImageSource? = null
        var brandName: String? = null
        var challengeTitle: String? = null
        var challengeDescription: String? = null
        var expirationText: String? = null
        var flag: SwiftlyFlagViewState? = null
        var decorator: SwiftlyDecoratorViewState? = null
        var readingElements = true
        // one bit per element that was present in the input
        var seenMask = 0
        // Elements may come in any order. Indices above 7 throw UnknownFieldException, and
        // elements never seen leave their local null and their bit clear.
        while (readingElements) {
            when (val index = structureDecoder.decodeElementIndex(here)) {
                0 -> {
                    id = structureDecoder.decodeStringElement(here, 0)
                    // Bit n marks index n. For example, input with imageSource, brandName and flag
                    // yields 0x2 or 0x4 or 0x40 = 0x46.
                    seenMask = seenMask or 0x00000001
                }

                1 -> {
                    // The earlier imageSource is passed as the previous value, so a repeated key
                    // hands the serializer what was already read.
                    imageSource = structureDecoder.decodeSerializableElement(here, 1, SwiftlyImageSource.sealedSerializer(), imageSource)
                    seenMask = seenMask or 0x00000002
                }

                2 -> {
                    brandName = structureDecoder.decodeStringElement(here, 2)
                    seenMask = seenMask or 0x00000004
                }

                3 -> {
                    challengeTitle = structureDecoder.decodeStringElement(here, 3)
                    seenMask = seenMask or 0x00000008
                }

                4 -> {
                    challengeDescription = structureDecoder.decodeStringElement(here, 4)
                    seenMask = seenMask or 0x00000010
                }

                5 -> {
                    expirationText = structureDecoder.decodeStringElement(here, 5)
                    seenMask = seenMask or 0x00000020
                }

                6 -> {
                    flag = structureDecoder.decodeNullableSerializableElement(here, 6, SwiftlyFlagViewStateSerializer, flag)
                    seenMask = seenMask or 0x00000040
                }

                7 -> {
                    // An explicit null is accepted here. Bit 0x80 is still set because the key was
                    // present.
                    decorator = structureDecoder.decodeNullableSerializableElement(here, 7, SwiftlyDecoratorViewStateSerializer, decorator)
                    seenMask = seenMask or 0x00000080
                }

                CompositeDecoder.DECODE_DONE -> readingElements = false
                else -> throw UnknownFieldException(index)
            }
        }
        // This pairs with beginStructure and must run before the constructor call.
        structureDecoder.endStructure(here)
        // The mask is passed as seen, which lets the constructor see which properties were absent
        // from the input.
        return SwiftlySelleLioViewState.Content.Disabled(
            seen = seenMask,
            id = id,
            imageSource = imageSource,
            brandName = brandName,
            challengeTitle = challengeTitle,
            challengeDescription = challengeDescription,
            expirationText = expirationText,
            flag = flag,
            decorator = decorator,
            serializationConstructorMarker = null,
        )
    }

    /**
     * writeSelf writes the properties. Here that call is only bracketed by beginStructure and
     * endStructure on one descriptor, in that order.
     */
    override fun serialize(encoder: Encoder, value: SwiftlySelleLioViewState.Content.Disabled): Unit {
        val here = descriptor
        val structureEncoder = encoder.beginStructure(here)
        SwiftlySelleLioViewState.Content.Disabled.writeSelf(value, structureEncoder, here)
        structureEncoder.endStructure(here)
    }
}
