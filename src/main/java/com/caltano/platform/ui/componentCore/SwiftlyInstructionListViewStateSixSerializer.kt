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
 * Serializer for Six, with the same generated layout as the other list serializers but seven
 * elements: id at index 0 and lineOne to lineSix at 1 to 6. This order must stay identical across
 * descriptor, childSerializers and deserialize.
 */
@OptIn(InternalSerializationApi::class)
object SwiftlyInstructionListViewStateSixSerializer : GeneratedSerializer<SwiftlyInstructionListViewState.Six> {
    /**
     * Seven elements in addElement order. id alone is optional and each lineN is required, and
     * this object supplies the child descriptors through childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyInstructionListViewState.Six", this, 7).apply {
            addElement("id", isOptional = true)
            addElement("lineOne", isOptional = false)
            addElement("lineTwo", isOptional = false)
            addElement("lineThree", isOptional = false)
            addElement("lineFour", isOptional = false)
            addElement("lineFive", isOptional = false)
            addElement("lineSix", isOptional = false)
        }
    /**
     * One String serializer for id, followed by six Simple row serializers, one per lineN index.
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
        )
    /**
     * writeSelf emits the elements between beginStructure and endStructure, and both calls use
     * this descriptor.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyInstructionListViewState.Six) {
        val output = encoder.beginStructure(descriptor)
        SwiftlyInstructionListViewState.Six.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }
    /**
     * Loops over decodeElementIndex, storing each element and setting its bit. Trace: id, lineOne
     * and lineSix present gives 1 | 2 | 0x40 = 0x43, while a complete input gives 0x7F (127).
     */
    override fun deserialize(decoder: Decoder): SwiftlyInstructionListViewState.Six {
        var id: String? = null
        // one bit per element read, handed to the serialization constructor
        var seen1 = 0
        var  lineOne: SwiftlyRowViewState.Simple? = null
        var  lineTwo: SwiftlyRowViewState.Simple? = null
        var  lineThree: SwiftlyRowViewState.Simple? = null
        var  lineFour: SwiftlyRowViewState.Simple? = null
        var  lineFive: SwiftlyRowViewState.Simple? = null
        var  lineSix: SwiftlyRowViewState.Simple? = null
        // Composite decoder for this object; every element read below, and the final endStructure,
        // go through it.
        var Aspect: CompositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // Indices 0 to 6 map to the elements, -1 ends reading, and anything else is rejected
            // with UnknownFieldException.
            when (val index = Aspect.decodeElementIndex(descriptor)) {
                0 -> {
                    // A repeated id overwrites the earlier string, and or-ing its bit again
                    // changes nothing.
                    id = Aspect.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 1
                }
                1 -> {
                    lineOne = Aspect.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineOne)
                    seen1 = seen1 or 2
                }
                2 -> {
                    lineTwo = Aspect.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineTwo)
                    seen1 = seen1 or 4
                }
                3 -> {
                    lineThree = Aspect.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineThree)
                    seen1 = seen1 or 8
                }
                4 -> {
                    lineFour = Aspect.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineFour)
                    seen1 = seen1 or 0x10
                }
                5 -> {
                    lineFive = Aspect.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineFive)
                    seen1 = seen1 or 0x20
                }
                6 -> {
                    // lineSix sets the highest bit in use for this type, 0x40.
                    lineSix = Aspect.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineSix)
                    seen1 = seen1 or 0x40
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        Aspect.endStructure(descriptor)
        // The mask and values go in descriptor order, with the trailing null filling the final
        // constructor argument.
        return SwiftlyInstructionListViewState.Six(
            seen1,
            id,
            lineOne,
            lineTwo,
            lineThree,
            lineFour,
            lineFive,
            lineSix,
            null,
        )
    }
    /**
     * Empty because Six takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
