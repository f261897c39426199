/*
 * Converts SwiftlyVerticalListViewState.Selection to and from kotlinx.serialization formats as a
 * five-element structure. The descriptor built in init fixes each element's name, index and
 * optionality. childSerializers and deserialize take their per-index serializers from
 * Selection.`$childSerializers`. deserialize records which indices arrived in a bit mask and
 * passes it to Selection's constructor, while serialize hands all writing to
 * Selection.`write$Self`.
 */
package com.caltano.platform.ui.componentCore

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

@Deprecated("Ignore warning, this is a workaround until we migrate to Kotlin 2.0.20.")
class SwiftlyVerticalListViewStateSelectionSerializer : GeneratedSerializer<SwiftlyVerticalListViewState.Selection> {

    /**
     * Assigned once in init; element indices 0 to 4 match the when branches in deserialize and the
     * mask bits 1, 2, 4, 8 and 16.
     */
    override val descriptor: SerialDescriptor

    init {
        // The third argument is the element count and must equal the number of addElement calls
        // below.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState.Selection",
            this,
            5
        )
        // The boolean marks an element optional; only selectionViewStates at index 2 is added as
        // required.
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("headlineViewState", true)
        serialDescriptor.addElement("selectionViewStates", false)
        serialDescriptor.addElement("isSkeleton", true)
        serialDescriptor.addElement("layoutStyle", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SwiftlyVerticalListViewState.Selection.`$childSerializers`
        // Positions follow descriptor indices; index 1 is wrapped with nullable because
        // headlineViewState may be null, and indices 0 and 3 use the built-in String and Boolean
        // serializers.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            childSerializers[1].value.nullable,
            childSerializers[2].value,
            BooleanSerializer,
            childSerializers[4].value
        )
    }

    @Suppress("DuplicatedCode")
    override fun deserialize(decoder: Decoder): SwiftlyVerticalListViewState.Selection {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = SwiftlyVerticalListViewState.Selection.`$childSerializers`

        // One bit per decoded element, handed to the serialization constructor
        var bitMask0 = 0
        // These starting values are placeholders; the mask, not these values, tells the
        // constructor which fields were actually read.
        var isSkeleton = false
        var id: String? = null
        var headlineViewState: SwiftlyHeadlineViewState? = null
        var selectionViewStates: List<*>? = null
        var layoutStyle: SwiftlyVerticalListLayoutStyle? = null

        while (true) {
            // Yields the next present element's index, or -1 when the structure is done, so
            // elements may arrive in any order.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    // Example: input holding only id and selectionViewStates leaves the mask at 1
                    // or 4 = 5, and all five elements give 31.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The current value goes in as the previous one, so a repeated element starts
                    // from what was decoded before it.
                    headlineViewState = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as KSerializer<SwiftlyHeadlineViewState?>,
                        headlineViewState
                    )
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    selectionViewStates = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value as KSerializer<List<*>>,
                        selectionViewStates
                    )
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    isSkeleton = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    layoutStyle = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        4,
                        childSerializers[4].value as KSerializer<SwiftlyVerticalListLayoutStyle>,
                        layoutStyle
                    )
                    bitMask0 = bitMask0 or 16
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure only after the loop has seen -1, before the object is built.
        compositeDecoder.endStructure(descriptor)
        return SwiftlyVerticalListViewState.Selection(
            bitMask0,
            id,
            headlineViewState,
            selectionViewStates,
            isSkeleton,
            layoutStyle,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: SwiftlyVerticalListViewState.Selection) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // All element writing happens in write$Self; this method only opens and closes the
        // structure around it.
        SwiftlyVerticalListViewState.Selection.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Selection takes no type parameters, so there are none to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    companion object {
        /**
         * Single shared instance, so the descriptor is built once rather than on every
         * serializer() call.
         */
        val serializerInstance = SwiftlyVerticalListViewStateSelectionSerializer()
    }
}
