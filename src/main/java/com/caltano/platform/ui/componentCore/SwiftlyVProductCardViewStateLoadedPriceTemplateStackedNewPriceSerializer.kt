/*
 * Converts a StackedNewPrice price template to and from a kotlinx.serialization structure of seven
 * elements: three required semantic texts, an optional highlight flag and three optional text view
 * states. The descriptor defines the names and indexes 0 to 6, childSerializers returns the
 * serializers in that same order, and deserialize dispatches on the index from the decoder,
 * storing each value in a local and setting its bit in a presence mask. Once the decoder is done,
 * the values and the mask go to the StackedNewPrice constructor; encoding is handed to the class's
 * write$Self inside a begin/end structure pair.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SwiftlyVProductCardViewStateLoadedPriceTemplateStackedNewPriceSerializer :
    GeneratedSerializer<SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice> {
    /**
     * Elements 0 to 2 are marked non-optional (false) and must appear in input; elements 3 to 6
     * are optional (true) and may be omitted. Adding or reordering entries changes every index
     * below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice",
            this, 7
        ).also {
            it.addElement("newPriceSemanticText", false)
            it.addElement("regPriceSemanticText", false)
            it.addElement("promoStringSemanticText", false)
            it.addElement("isHighlighted", true)
            it.addElement("newPriceTextViewState", true)
            it.addElement("regPriceTextViewState", true)
            it.addElement("promoPriceTextViewState", true)
        }

    /**
     * The three semantic text serializers come from StackedNewPrice's own child serializer table
     * by position, followed by the Boolean serializer and three text view state serializers,
     * mirroring descriptor indexes 0 to 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice.`$childSerializers`[0].value,
        SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice.`$childSerializers`[1].value,
        SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice.`$childSerializers`[2].value,
        Boolean.serializer(),
        SwiftlyTextViewState.serializer(),
        SwiftlyTextViewState.serializer(),
        SwiftlyTextViewState.serializer()
    )

    override fun deserialize(decoder: Decoder): SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Property initialization
        val _childSerializers = SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice.`$childSerializers`
        var isCompleted: Boolean = false
        // bit i is set once element i has been decoded
        var seen0 = 0
        var field0: SemanticText? = null
        var field1: SemanticText? = null
        var field2: SemanticText? = null
        // Unlike the other locals this starts at false rather than null, so when isHighlighted is
        // absent the constructor receives false with bit 8 clear in the mask.
        var field3: Boolean = false
        var field4: SwiftlyTextViewState? = null
        var field5: SwiftlyTextViewState? = null
        var field6: SwiftlyTextViewState? = null

        while (!isCompleted) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isCompleted = true
                0 -> {
                    // Passing the earlier value lets a format that repeats an element decode the
                    // repeat against what it already holds; the cast gives the untyped table entry
                    // its element type.
                    field0 = compositeDecoder.decodeSerializableElement(descriptor, index,
                        _childSerializers[index].value as KSerializer<SemanticText>, field0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    field1 = compositeDecoder.decodeSerializableElement(descriptor, index,
                        _childSerializers[index].value as KSerializer<SemanticText>, field1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    field2 = compositeDecoder.decodeSerializableElement(descriptor, index,
                        _childSerializers[index].value as KSerializer<SemanticText>, field2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    // The flag is read as a primitive, so no serializer or prior value is
                    // involved, and a repeated element simply overwrites it.
                    field3 = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen0 = seen0 or 8
                }
                4 -> {
                    field4 = compositeDecoder.decodeSerializableElement(descriptor, index,
                        SwiftlyTextViewState.serializer(), field4)
                    // Bits keep doubling with the index: element 4 is 0x10, element 5 is 0x20 and
                    // element 6 is 0x40.
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    field5 = compositeDecoder.decodeSerializableElement(descriptor, index,
                        SwiftlyTextViewState.serializer(), field5)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    field6 = compositeDecoder.decodeSerializableElement(descriptor, index,
                        SwiftlyTextViewState.serializer(), field6)
                    seen0 = seen0 or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // For input carrying the three semantic texts plus regPriceTextViewState, the mask is 1 +
        // 2 + 4 + 0x20 = 0x27, while field3 stays false and field4 and field6 stay null when they
        // reach the constructor.
        return SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice(seen0, field0, field1, field2, field3,
            field4, field5, field6, null)
    }

    override fun serialize(encoder: Encoder, value: SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Encoding is handed entirely to the class's write$Self; this object only opens and closes
        // the structure around it.
        SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice.`write$Self`(value, compositeEncoder,
            descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
