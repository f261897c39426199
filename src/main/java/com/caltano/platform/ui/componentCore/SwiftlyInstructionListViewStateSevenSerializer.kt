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
 * Serializer for Seven, written in the layout the serialization plugin generates. The element
 * order (id, then lineOne to lineSeven, indices 0 to 7) is shared by descriptor, childSerializers
 * and deserialize, so any change must be made in all three together.
 */
@OptIn(InternalSerializationApi::class)
object SwiftlyInstructionListViewStateSevenSerializer : GeneratedSerializer<SwiftlyInstructionListViewState.Seven> {
    /**
     * Eight elements, indexed by the order of the addElement calls. Passing this object as the
     * generated serializer lets the descriptor take each element's child descriptor from
     * childSerializers. Only id is optional, so a format may omit it while every lineN entry is
     * expected.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyInstructionListViewState.Seven", this, 8).apply {
            addElement("id", isOptional = true)
            addElement("lineOne", isOptional = false)
            addElement("lineTwo", isOptional = false)
            addElement("lineThree", isOptional = false)
            addElement("lineFour", isOptional = false)
            addElement("lineFive", isOptional = false)
            addElement("lineSix", isOptional = false)
            addElement("lineSeven", isOptional = false)
        }
    /**
     * Positions match descriptor indices: slot 0 is the String serializer for id and slots 1 to 7
     * serialize the Simple rows. A mismatched order would describe the wrong type for an element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
        )
    /**
     * Writing the elements is delegated to writeSelf, which receives the open composite encoder
     * and this descriptor; endStructure must run after it so the format can close the object.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyInstructionListViewState.Seven) {
        val output = encoder.beginStructure(descriptor)
        SwiftlyInstructionListViewState.Seven.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }
    /**
     * Reads elements in whatever order the decoder yields them, keeping each in a local and
     * setting its bit in seen1. Example: input with all eight fields gives seen1 = 0xFF (255), and
     * the same input without id gives 0xFE (254). That mask goes to the constructor with the
     * collected values.
     */
    override fun deserialize(decoder: Decoder): SwiftlyInstructionListViewState.Seven {
        var id: String? = null
        // one bit per element read, handed to the serialization constructor
        var seen1 = 0
        var  lineOne: SwiftlyRowViewState.Simple? = null
        var  lineTwo: SwiftlyRowViewState.Simple? = null
        var  lineThree: SwiftlyRowViewState.Simple? = null
        var  lineFour: SwiftlyRowViewState.Simple? = null
        var  lineFive: SwiftlyRowViewState.Simple? = null
        var  lineSix: SwiftlyRowViewState.Simple? = null
        var  lineSeven: SwiftlyRowViewState.Simple? = null
        var primary: CompositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // -1 is the decoder's done signal and ends the loop; any index outside 0 to 7 raises
            // UnknownFieldException.
            when (val index = primary.decodeElementIndex(descriptor)) {
                0 -> {
                    id = primary.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 1
                }
                1 -> {
                    // The current lineOne is handed over as the previous value. If the same
                    // element arrives twice, the second read is kept, and or-ing bit 2 again
                    // leaves seen1 unchanged.
                    lineOne = primary.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineOne)
                    seen1 = seen1 or 2
                }
                2 -> {
                    lineTwo = primary.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineTwo)
                    seen1 = seen1 or 4
                }
                3 -> {
                    lineThree = primary.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineThree)
                    seen1 = seen1 or 8
                }
                4 -> {
                    lineFour = primary.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineFour)
                    seen1 = seen1 or 0x10
                }
                5 -> {
                    lineFive = primary.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineFive)
                    seen1 = seen1 or 0x20
                }
                6 -> {
                    lineSix = primary.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineSix)
                    seen1 = seen1 or 0x40
                }
                7 -> {
                    lineSeven = primary.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineSeven)
                    seen1 = seen1 or 0x80
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened above, after the loop has consumed every element.
        primary.endStructure(descriptor)
        // Arguments follow descriptor order after the mask; any lineN the input lacked is still
        // null here and is passed on as null.
        return SwiftlyInstructionListViewState.Seven(
            seen1,
            id,
            lineOne,
            lineTwo,
            lineThree,
            lineFour,
            lineFive,
            lineSix,
            lineSeven,
            null,
        )
    }
    /**
     * Seven has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
