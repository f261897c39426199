/*
 * Converts SwiftlyHeadlineViewState.TrailingText to and from any kotlinx.serialization format. The
 * descriptor sets seven named elements at indexes 0 to 6, and childSerializers, deserialize and
 * the class's write$Self all depend on that order. Decoding takes elements in whatever order the
 * decoder yields them, records each one seen in a bit mask, and passes the values plus the mask to
 * the class constructor. Encoding hands off to write$Self.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Public so it can be referenced, but callers are steered to the companion's serializer(), which
 * returns this same object.
 */
@Deprecated("Synthesized serializer, use the companion's serializer() instead")
public object `SwiftlyHeadlineViewState$TrailingText$$serializer` : GeneratedSerializer<SwiftlyHeadlineViewState.TrailingText> {
    /**
     * The order of these calls sets each element's index, and the boolean marks an element
     * optional, which leaves title and trailing as the only required elements.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState.TrailingText", this, 7).apply {
            addElement("id", true)
            addElement("title", false)
            addElement("subHeadline", true)
            addElement("iconLeading", true)
            addElement("trailing", false)
            addElement("tapAction", true)
            addElement("leadingIcon", true)
        }

    /**
     * Entries follow the descriptor's indexes. id and trailing use StringSerializer, the rest come
     * from the class's $childSerializers array, and entries for nullable properties are wrapped
     * with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        SwiftlyHeadlineViewState.TrailingText.`$childSerializers`[1].value,
        SwiftlyHeadlineViewState.TrailingText.`$childSerializers`[2].value.nullable,
        SwiftlyHeadlineViewState.TrailingText.`$childSerializers`[3].value.nullable,
        StringSerializer,
        SwiftlyHeadlineViewState.TrailingText.`$childSerializers`[5].value.nullable,
        `SwiftlyIconViewState$$serializer`.nullable
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SwiftlyHeadlineViewState.TrailingText = decoder.decodeStructure(descriptor) {
        // One bit per element that was present in the input
        var bitMask0 = 0
        // A local stays null when its element is absent, so only the mask tells an absent element
        // apart from one decoded as null.
        var local0: String? = null
        var local1: SemanticText? = null
        var local2: SemanticText? = null
        var local3: SemanticIcon? = null
        var local4: String? = null
        var local5: Function1<*, Unit>? = null
        var local6: SwiftlyIconViewState? = null

        // The loop pulls indexes until DECODE_DONE because a format may send elements in any order
        // or omit optional ones. An index outside 0 to 6 throws UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    local0 = decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = decodeSerializableElement(descriptor, 1, SwiftlyHeadlineViewState.TrailingText.`$childSerializers`[1].value as KSerializer<SemanticText>, local1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    local2 = decodeNullableSerializableElement(descriptor, 2, SwiftlyHeadlineViewState.TrailingText.`$childSerializers`[2].value as KSerializer<SemanticText>, local2)
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    local3 = decodeNullableSerializableElement(descriptor, 3, SwiftlyHeadlineViewState.TrailingText.`$childSerializers`[3].value as KSerializer<SemanticIcon>, local3)
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    local4 = decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }

                5 -> {
                    local5 = decodeNullableSerializableElement(descriptor, 5, SwiftlyHeadlineViewState.TrailingText.`$childSerializers`[5].value as KSerializer<Function1<*, Unit>>, local5)
                    bitMask0 = bitMask0 or 0x20
                }

                6 -> {
                    local6 = decodeNullableSerializableElement(descriptor, 6, `SwiftlyIconViewState$$serializer`, local6)
                    bitMask0 = bitMask0 or 0x40
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Example: input with only title and trailing gives a mask of 0x2 or 0x10 = 0x12, and id,
        // subHeadline, iconLeading, tapAction and leadingIcon reach the constructor as null.
        SwiftlyHeadlineViewState.TrailingText(bitMask0, local0, local1, local2, local3, local4, local5, local6, null)
    }

    /**
     * encodeStructure begins and ends the structure around the block, and write$Self, given this
     * encoder and descriptor, writes the fields.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyHeadlineViewState.TrailingText) = encoder.encodeStructure(descriptor) {
        SwiftlyHeadlineViewState.TrailingText.`write$Self`(value, this, descriptor)
    }
}
