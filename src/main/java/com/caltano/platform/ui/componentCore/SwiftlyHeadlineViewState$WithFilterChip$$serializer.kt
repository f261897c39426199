/*
 * Converts SwiftlyHeadlineViewState.WithFilterChip to and from any kotlinx.serialization format.
 * Its descriptor sets seven elements at indexes 0 to 6, and childSerializers, the decode loop and
 * the class's write$Self all use those indexes. Decoding accepts elements in any order, sets one
 * bit per element read, and passes the values with the mask to the class constructor. Encoding
 * delegates to write$Self.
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
 * Reach this object through the companion's serializer(), which returns it.
 */
@Deprecated("Synthesized serializer, use the companion's serializer() instead")
public object `SwiftlyHeadlineViewState$WithFilterChip$$serializer` : GeneratedSerializer<SwiftlyHeadlineViewState.WithFilterChip> {
    /**
     * title and chipState are declared required, while id, subHeadline, iconLeading, tapAction and
     * leadingIcon are optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState.WithFilterChip", this, 7).apply {
            addElement("id", true)
            addElement("title", false)
            addElement("subHeadline", true)
            addElement("iconLeading", true)
            addElement("chipState", false)
            addElement("tapAction", true)
            addElement("leadingIcon", true)
        }

    /**
     * Indexed as in the descriptor. Only id uses StringSerializer, the title and chipState entries
     * are not made nullable, and leadingIcon uses the SwiftlyIconViewState serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[1].value,
        SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[2].value.nullable,
        SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[3].value.nullable,
        SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[4].value,
        SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[5].value.nullable,
        `SwiftlyIconViewState$$serializer`.nullable
    )

    /**
     * The casts fit $childSerializers entries to the property types. They are unchecked, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SwiftlyHeadlineViewState.WithFilterChip = decoder.decodeStructure(descriptor) {
        // One bit per element that was present in the input
        var bitMask0 = 0
        // An absent element leaves its local null, so the mask alone separates absent elements
        // from ones decoded as null.
        var local0: String? = null
        var local1: SemanticText? = null
        var local2: SemanticText? = null
        var local3: SemanticIcon? = null
        var local4: SwiftlyFilterChipViewState? = null
        var local5: Function1<*, Unit>? = null
        var local6: SwiftlyIconViewState? = null

        // Repeats until the decoder reports DECODE_DONE. Any index other than 0 to 6 throws
        // UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    local0 = decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    local1 = decodeSerializableElement(descriptor, 1, SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[1].value as KSerializer<SemanticText>, local1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    local2 = decodeNullableSerializableElement(descriptor, 2, SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[2].value as KSerializer<SemanticText>, local2)
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    local3 = decodeNullableSerializableElement(descriptor, 3, SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[3].value as KSerializer<SemanticIcon>, local3)
                    bitMask0 = bitMask0 or 0x8
                }

                4 -> {
                    // chipState is decoded with the non-nullable call, which matches its
                    // non-nullable serializer entry at index 4.
                    local4 = decodeSerializableElement(descriptor, 4, SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[4].value as KSerializer<SwiftlyFilterChipViewState>, local4)
                    bitMask0 = bitMask0 or 0x10
                }

                5 -> {
                    local5 = decodeNullableSerializableElement(descriptor, 5, SwiftlyHeadlineViewState.WithFilterChip.`$childSerializers`[5].value as KSerializer<Function1<*, Unit>>, local5)
                    bitMask0 = bitMask0 or 0x20
                }

                6 -> {
                    local6 = decodeNullableSerializableElement(descriptor, 6, `SwiftlyIconViewState$$serializer`, local6)
                    bitMask0 = bitMask0 or 0x40
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Example: only title and chipState present gives a mask of 0x2 or 0x10 = 0x12, and all
        // seven present gives 0x7F.
        SwiftlyHeadlineViewState.WithFilterChip(bitMask0, local0, local1, local2, local3, local4, local5, local6, null)
    }

    /**
     * encodeStructure wraps the field writes done by write$Self.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyHeadlineViewState.WithFilterChip) = encoder.encodeStructure(descriptor) {
        SwiftlyHeadlineViewState.WithFilterChip.`write$Self`(value, this, descriptor)
    }
}
