/*
 * Converts a RegPrice price template to and from any kotlinx.serialization format as a two-element
 * structure: a required semantic text at index 0 and an optional text view state at index 1. The
 * descriptor fixes those names and indexes, childSerializers lists the element serializers in the
 * same order, and deserialize matches each index the decoder reports against them. Decoding
 * collects the values and a presence mask and passes both to the RegPrice constructor, while
 * encoding is handed to RegPrice's own write$Self between beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SwiftlyVProductCardViewStateLoadedPriceTemplateRegPriceSerializer :
    GeneratedSerializer<SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice> {
    /**
     * The second addElement argument marks the element as optional: regPriceSemanticText must
     * appear in input, regPriceTextViewState may be left out. Reordering these calls shifts the
     * indexes that deserialize and childSerializers rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice",
            this, 2
        ).also {
            it.addElement("regPriceSemanticText", false)
            it.addElement("regPriceTextViewState", true)
        }

    /**
     * Element 0 reuses the serializer held in RegPrice's own child serializer table, element 1 the
     * text view state serializer; the order has to match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice.`$childSerializers`[0].value,
        SwiftlyTextViewState.serializer()
    )

    override fun deserialize(decoder: Decoder): SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Property initialization
        val _childSerializers = SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice.`$childSerializers`
        var isCompleted: Boolean = false
        // bit i is set once element i has been decoded
        var seen0 = 0
        var field0: SemanticText? = null
        var field1: SwiftlyTextViewState? = null

        // Reads element indexes until the decoder reports DECODE_DONE, so elements are accepted in
        // whatever order the format yields them.
        while (!isCompleted) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isCompleted = true
                0 -> {
                    // The prior value is passed back in, so a format that delivers the same
                    // element twice decodes the second one against what was already read.
                    field0 = compositeDecoder.decodeSerializableElement(descriptor, index,
                        _childSerializers[index].value as KSerializer<SemanticText>, field0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    field1 = compositeDecoder.decodeSerializableElement(descriptor, index,
                        SwiftlyTextViewState.serializer(), field1)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // With input holding only regPriceSemanticText, the mask is 1 and field1 stays null; the
        // mask goes to the constructor alongside the values, and the trailing null fills its last
        // parameter.
        return SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice(seen0, field0, field1, null)
    }

    override fun serialize(encoder: Encoder, value: SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
