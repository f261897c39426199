/*
 * Converts the Active content state of SwiftlySelleLioViewState to and from any
 * kotlinx.serialization format. The descriptor fixes ten element names and assigns each one an
 * index. childSerializers lists the serializer for each index in that same order. deserialize
 * reads elements by index into locals and a presence mask, then builds the object from them.
 * serialize opens a structure and leaves the field writing to the class's writeSelf. Moving one
 * element means changing the descriptor, childSerializers, and the index and bit in deserialize
 * together.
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
public object SwiftlySelleLioViewStateContentActiveSerializer : GeneratedSerializer<SwiftlySelleLioViewState.Content.Active> {
    /**
     * The count argument of 10 must equal the number of addElement calls. The order of those calls
     * gives indices 0 to 9, which deserialize switches on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Content.Active", this, 10).apply {
            // isOptional = true lets a format leave id and decorator out of the input. Every other
            // element is marked required.
            addElement("id", isOptional = true)
            addElement("imageSource", isOptional = false)
            addElement("brandName", isOptional = false)
            addElement("challengeTitle", isOptional = false)
            addElement("challengeDescription", isOptional = false)
            addElement("expirationText", isOptional = false)
            addElement("statusTag", isOptional = false)
            addElement("progress", isOptional = false)
            // flag is required, but its entry in childSerializers is nullable. So the input must
            // carry the key, while its value may be null.
            addElement("flag", isOptional = false)
            addElement("decorator", isOptional = true)
        }

    /**
     * Entry n serializes element n of the descriptor. flag and decorator are wrapped with nullable
     * so that a null value can be written and read.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        SwiftlyImageSource.sealedSerializer(),
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        SwiftlyStatusTagViewState.sealedSerializer(),
        SwiftlyProgressBarViewStateSerializer,
        SwiftlyFlagViewStateSerializer.nullable,
        SwiftlyDecoratorViewStateSerializer.nullable,
    )

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun deserialize(decoder: Decoder): SwiftlySelleLioViewState.Content.Active {
        val here = descriptor
        var id: String? = null
        // Every decode call below goes through this structure decoder. It stays open until
        // DECODE_DONE and is then closed with endStructure.
        val structureDecoder = decoder.beginStructure(here)
        var imageSource: SwiftlyImageSource? = null
        var brandName: String? = null
        var challengeTitle: String? = null
        var challengeDescription: String? = null
        var expirationText: String? = null
        var statusTag: SwiftlyStatusTagViewState? = null
        var progress: SwiftlyProgressBarViewState? = null
        var flag: SwiftlyFlagViewState? = null
        var decorator: SwiftlyDecoratorViewState? = null
        var readingElements = true
        // one bit per element that was present in the input
        var seenMask = 0
        // Elements are taken in whatever order the format yields them. An index outside 0..9
        // raises UnknownFieldException, and DECODE_DONE ends the loop. Locals for elements that
        // never appear stay null.
        while (readingElements) {
            when (val index = structureDecoder.decodeElementIndex(here)) {
                0 -> {
                    id = structureDecoder.decodeStringElement(here, 0)
                    // Index n sets bit n. For example, input holding only imageSource, brandName
                    // and progress gives 0x2 or 0x4 or 0x80 = 0x86.
                    seenMask = seenMask or 0x00000001
                }

                1 -> {
                    // The value read so far is passed in as the previous value. If the key
                    // repeats, the serializer receives the earlier result instead of starting
                    // empty.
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
                    statusTag = structureDecoder.decodeSerializableElement(here, 6, SwiftlyStatusTagViewState.sealedSerializer(), statusTag)
                    seenMask = seenMask or 0x00000040
                }

                7 -> {
                    progress = structureDecoder.decodeSerializableElement(here, 7, SwiftlyProgressBarViewStateSerializer, progress)
                    seenMask = seenMask or 0x00000080
                }

                8 -> {
                    // An explicit null is accepted here, and the bit is set even then, so a null
                    // flag still counts as present.
                    flag = structureDecoder.decodeNullableSerializableElement(here, 8, SwiftlyFlagViewStateSerializer, flag)
                    seenMask = seenMask or 0x00000100
                }

                9 -> {
                    decorator = structureDecoder.decodeNullableSerializableElement(here, 9, SwiftlyDecoratorViewStateSerializer, decorator)
                    seenMask = seenMask or 0x00000200
                }

                CompositeDecoder.DECODE_DONE -> readingElements = false
                else -> throw UnknownFieldException(index)
            }
        }
        // This pairs with beginStructure above on the same descriptor and must run before the
        // object is built.
        structureDecoder.endStructure(here)
        // The mask is passed as seen, so the constructor can tell which properties came from the
        // input and which were absent. The nullable locals are passed as they are.
        return SwiftlySelleLioViewState.Content.Active(
            seen = seenMask,
            id = id,
            imageSource = imageSource,
            brandName = brandName,
            challengeTitle = challengeTitle,
            challengeDescription = challengeDescription,
            expirationText = expirationText,
            statusTag = statusTag,
            progress = progress,
            flag = flag,
            decorator = decorator,
            serializationConstructorMarker = null,
        )
    }

    /**
     * writeSelf does all the field writing. This method only wraps that call between
     * beginStructure and endStructure on the same descriptor, in that order.
     */
    override fun serialize(encoder: Encoder, value: SwiftlySelleLioViewState.Content.Active): Unit {
        val here = descriptor
        val structureEncoder = encoder.beginStructure(here)
        SwiftlySelleLioViewState.Content.Active.writeSelf(value, structureEncoder, here)
        structureEncoder.endStructure(here)
    }
}
