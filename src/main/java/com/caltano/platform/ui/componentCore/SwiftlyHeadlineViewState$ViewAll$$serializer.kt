/*
 * Converts SwiftlyHeadlineViewState.ViewAll to and from any kotlinx.serialization format. Its
 * descriptor sets five elements at indexes 0 to 4, which childSerializers, deserialize and the
 * class's write$Self share. Decoding gathers elements as the decoder offers them, sets one mask
 * bit per element read, and builds the object from the values plus the mask. Encoding defers to
 * write$Self.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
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
 * Callers should use the companion's serializer(), which returns this same object.
 */
@Deprecated("Synthesized serializer, use the companion's serializer() instead")
public object `SwiftlyHeadlineViewState$ViewAll$$serializer` : GeneratedSerializer<SwiftlyHeadlineViewState.ViewAll> {
    /**
     * Only title is declared required, so the other four elements may be missing from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState.ViewAll",
        this,
        5
    ).apply {
        addElement("id", true)
        addElement("title", false)
        addElement("subHeadline", true)
        addElement("tapAction", true)
        addElement("leadingIcon", true)
    }

    /**
     * Entries line up with the descriptor's indexes. id uses StringSerializer, leadingIcon uses a
     * nullable SwiftlyIconViewState serializer, and the middle three come from the class's
     * $childSerializers array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        SwiftlyHeadlineViewState.ViewAll.`$childSerializers`[1].value,
        SwiftlyHeadlineViewState.ViewAll.`$childSerializers`[2].value.nullable,
        SwiftlyHeadlineViewState.ViewAll.`$childSerializers`[3].value.nullable,
        `SwiftlyIconViewState$$serializer`.nullable
    )

    /**
     * Entries of $childSerializers are cast to the concrete property types. These casts are
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SwiftlyHeadlineViewState.ViewAll = decoder.decodeStructure(descriptor) {
        // One bit per element that was present in the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: SemanticText? = null
        var local2: SemanticText? = null
        var local3: Function1<Any?, Unit>? = null
        var local4: SwiftlyIconViewState? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    local0 = decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    // The current local is passed as the previous value, so if title appears
                    // twice, the serializer receives the first result while decoding the second.
                    local1 = decodeSerializableElement(descriptor, 1, SwiftlyHeadlineViewState.ViewAll.`$childSerializers`[1].value as KSerializer<SemanticText>, local1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    local2 = decodeNullableSerializableElement(descriptor, 2, SwiftlyHeadlineViewState.ViewAll.`$childSerializers`[2].value as KSerializer<SemanticText>, local2)
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    local3 = decodeNullableSerializableElement(
                        descriptor,
                        3,
                        SwiftlyHeadlineViewState.ViewAll.`$childSerializers`[3].value as KSerializer<Function1<Any?, Unit>>,
                        local3
                    )
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    local4 = decodeNullableSerializableElement(descriptor, 4, `SwiftlyIconViewState$$serializer`, local4)
                    bitMask0 = bitMask0 or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Example: id, title and tapAction present gives a mask of 0x1 or 0x2 or 0x8 = 0xB, while
        // subHeadline and leadingIcon stay null with their bits clear.
        SwiftlyHeadlineViewState.ViewAll(bitMask0, local0, local1, local2, local3, local4, null)
    }

    /**
     * write$Self writes the fields inside the structure that encodeStructure opens and closes.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyHeadlineViewState.ViewAll) = encoder.encodeStructure(descriptor) {
        SwiftlyHeadlineViewState.ViewAll.`write$Self`(value, this, descriptor)
    }
}
