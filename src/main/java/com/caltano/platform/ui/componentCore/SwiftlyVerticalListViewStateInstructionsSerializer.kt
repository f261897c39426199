/*
 * Converts SwiftlyVerticalListViewState.Instructions to and from any kotlinx.serialization format
 * as a structure of five elements. The descriptor fixes each element's name, its position and
 * whether it may be absent. childSerializers, deserialize and the writeSelf call all depend on
 * those same positions, 0 to 4. Decoding takes elements in whatever order the decoder reports
 * them, marks each one in a bit mask, and passes the mask and the values to the Instructions
 * constructor.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object SwiftlyVerticalListViewStateInstructionsSerializer : GeneratedSerializer<SwiftlyVerticalListViewState.Instructions> {
    /**
     * The serial name is the fully qualified class name and the element count is 5, so adding a
     * property means changing this count and every index below together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState.Instructions",
        this,
        5
    ).apply {
        addElement("id", true)
        addElement("headlineViewState", true)
        // Only instructionViewStates is marked non-optional; the other four elements may be left
        // out of the input.
        addElement(name = "instructionViewStates", isOptional = false)
        addElement("isSkeleton", true)
        addElement("layoutStyle", true)
    }

    /**
     * Entry order must match the descriptor indices. id and isSkeleton use the built-in String and
     * Boolean serializers, and the headline serializer is wrapped as nullable because that element
     * can hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SwiftlyVerticalListViewState.Instructions.childSerializers
        return arrayOf(
            StringSerializer,
            (childSerializers[1].value as KSerializer<SwiftlyHeadlineViewState>).nullable,
            childSerializers[2].value as KSerializer<*>,
            BooleanSerializer,
            childSerializers[4].value as KSerializer<*>
        )
    }

    /**
     * Loops until the decoder returns DECODE_DONE, then builds the object from whichever elements
     * appeared; any index outside 0 to 4 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): SwiftlyVerticalListViewState.Instructions {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = SwiftlyVerticalListViewState.Instructions.childSerializers
        var localId: String? = null
        var localHeadlineViewState: SwiftlyHeadlineViewState? = null
        var localInstructionViewStates: List<SwiftlyInstructionViewState>? = null
        // If isSkeleton is absent it stays false, and absent object elements stay null.
        var localIsSkeleton = false
        var localLayoutStyle: SwiftlyVerticalListLayoutStyle? = null
        // Each index sets one bit: id 1, headline 2, list 4, isSkeleton 8, layoutStyle 16. Input
        // holding only the list and isSkeleton gives 4 or 8 = 12.
        var bitMask0 = 0
        var decodingIncomplete = true
        while (decodingIncomplete) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decodingIncomplete = false
                0 -> {
                    localId = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The value decoded so far is passed back in. A repeated key overwrites the
                    // local, and ORing its bit again leaves the mask unchanged.
                    localHeadlineViewState =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            childSerializers[1].value as KSerializer<SwiftlyHeadlineViewState?>,
                            localHeadlineViewState
                        )
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    localInstructionViewStates =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            2,
                            childSerializers[2].value as KSerializer<List<SwiftlyInstructionViewState>?>,
                            localInstructionViewStates
                        )
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    localIsSkeleton = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    localLayoutStyle =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            4,
                            childSerializers[4].value as KSerializer<SwiftlyVerticalListLayoutStyle?>,
                            localLayoutStyle
                        )
                    bitMask0 = bitMask0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop, so the decoder finishes this object before
        // the result is built.
        compositeDecoder.endStructure(descriptor)
        // seen1 carries the mask, so the constructor learns which elements were actually present
        // and not just their values.
        return SwiftlyVerticalListViewState.Instructions(
            seen1 = bitMask0,
            id = localId,
            headlineViewState = localHeadlineViewState,
            instructionViewStates = localInstructionViewStates,
            isSkeleton = localIsSkeleton,
            layoutStyle = localLayoutStyle,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: SwiftlyVerticalListViewState.Instructions) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Writing the fields is left to Instructions.writeSelf, between beginStructure and
        // endStructure on the same descriptor.
        SwiftlyVerticalListViewState.Instructions.writeSelf(
            self = value,
            output = compositeEncoder,
            serialDesc = descriptor
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Instructions has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
