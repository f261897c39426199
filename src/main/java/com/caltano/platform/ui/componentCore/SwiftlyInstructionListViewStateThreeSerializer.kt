// PluginGeneratedSerialDescriptor, StringSerializer and EMPTY_SERIALIZER_ARRAY are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.ui.componentCore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for Three with four elements: id at index 0 and lineOne to lineThree at 1 to 3. These
 * are matched by position across the descriptor, the child serializers and the decoding loop.
 */
@OptIn(InternalSerializationApi::class)
object SwiftlyInstructionListViewStateThreeSerializer : GeneratedSerializer<SwiftlyInstructionListViewState.Three> {
    /**
     * Only id is marked optional; the descriptor requires all three lineN elements.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyInstructionListViewState.Three", this, 4).apply {
            addElement("id", isOptional = true)
            addElement("lineOne", isOptional = false)
            addElement("lineTwo", isOptional = false)
            addElement("lineThree", isOptional = false)
        }
    /**
     * Slot order must equal element index: the String serializer for id, then one Simple row
     * serializer per line.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
        )
    /**
     * Encoding of the fields is left to writeSelf, inside one begin/end structure pair.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyInstructionListViewState.Three) {
        val output = encoder.beginStructure(descriptor)
        SwiftlyInstructionListViewState.Three.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }
    /**
     * Fields may arrive in any order, and each is stored and flagged in seen1. Example: lineOne,
     * lineTwo and lineThree with no id give 2 | 4 | 8 = 14, and a full input gives 15.
     */
    override fun deserialize(decoder: Decoder): SwiftlyInstructionListViewState.Three {
        var id: String? = null
        // one bit per element read, handed to the serialization constructor
        var seen1 = 0
        var  lineOne: SwiftlyRowViewState.Simple? = null
        var  lineTwo: SwiftlyRowViewState.Simple? = null
        var  lineThree: SwiftlyRowViewState.Simple? = null
        var decodeValue: CompositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // The loop exits on -1; an index above 3 throws UnknownFieldException before any
            // object is built.
            when (val index = decodeValue.decodeElementIndex(descriptor)) {
                0 -> {
                    id = decodeValue.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 1
                }
                1 -> {
                    // The existing lineOne is passed as previousValue, for the decoder to use if
                    // the element repeats.
                    lineOne = decodeValue.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineOne)
                    seen1 = seen1 or 2
                }
                2 -> {
                    lineTwo = decodeValue.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineTwo)
                    seen1 = seen1 or 4
                }
                3 -> {
                    lineThree = decodeValue.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineThree)
                    seen1 = seen1 or 8
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop so the decoder finishes the structure it opened.
        decodeValue.endStructure(descriptor)
        // Any required line missing from the input reaches the constructor as null, with its bit
        // clear in seen1.
        return SwiftlyInstructionListViewState.Three(
            seen1,
            id,
            lineOne,
            lineTwo,
            lineThree,
            null,
        )
    }
    /**
     * Three has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
