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
 * Serializer for Two, with three elements: id, then lineOne and lineTwo. Their indices 0 to 2 tie
 * the descriptor, childSerializers and deserialize together.
 */
@OptIn(InternalSerializationApi::class)
object SwiftlyInstructionListViewStateTwoSerializer : GeneratedSerializer<SwiftlyInstructionListViewState.Two> {
    /**
     * id is optional while lineOne and lineTwo are not; the serial name is the fully qualified
     * class name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyInstructionListViewState.Two", this, 3).apply {
            addElement("id", isOptional = true)
            addElement("lineOne", isOptional = false)
            addElement("lineTwo", isOptional = false)
        }
    /**
     * Index 0 holds the String serializer and indices 1 and 2 hold Simple rows, in descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            SwiftlyRowViewState.Simple.serializer(),
            SwiftlyRowViewState.Simple.serializer(),
        )
    /**
     * writeSelf writes the fields against this descriptor between opening and closing the
     * structure.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyInstructionListViewState.Two) {
        val output = encoder.beginStructure(descriptor)
        SwiftlyInstructionListViewState.Two.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }
    /**
     * Decodes until -1, recording each element. A complete input sets seen1 to 7 (1 | 2 | 4), and
     * leaving out id gives 6.
     */
    override fun deserialize(decoder: Decoder): SwiftlyInstructionListViewState.Two {
        var id: String? = null
        // one bit per element read, handed to the serialization constructor
        var seen1 = 0
        var  lineOne: SwiftlyRowViewState.Simple? = null
        var  lineTwo: SwiftlyRowViewState.Simple? = null
        var tabFirstCC: CompositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // An index of 3 or higher cannot belong to Two and throws UnknownFieldException.
            when (val index = tabFirstCC.decodeElementIndex(descriptor)) {
                0 -> {
                    id = tabFirstCC.decodeStringElement(descriptor, index)
                    seen1 = seen1 or 1
                }
                1 -> {
                    lineOne = tabFirstCC.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineOne)
                    seen1 = seen1 or 2
                }
                2 -> {
                    lineTwo = tabFirstCC.decodeSerializableElement(descriptor, index, SwiftlyRowViewStateSimpleSerializer, lineTwo)
                    seen1 = seen1 or 4
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure only once decodeElementIndex has reported -1.
        tabFirstCC.endStructure(descriptor)
        // Values go in index order after the mask, and the final null completes the constructor
        // call.
        return SwiftlyInstructionListViewState.Two(
            seen1,
            id,
            lineOne,
            lineTwo,
            null,
        )
    }
    /**
     * Two has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
