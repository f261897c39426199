/*
 * Reads and writes NewPrice as a five-element structure for kotlinx.serialization. The descriptor
 * fixes element names, indices and optionality. childSerializers, the deserialize branches and the
 * bit flags all rely on those same indices, so they must change together. Decoding takes elements
 * in whatever order the input gives them, records each one in a bitmask, and hands the values and
 * the mask to NewPrice's seen1 constructor. Encoding wraps NewPrice's own write$Self method
 * between beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice
import kotlinx.serialization.ExperimentalSerializationApi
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

@Deprecated(message = "Used only for internal serialization purposes")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object SwiftlyVProductCardViewStateLoadedPriceTemplateNewPriceSerializer :
    GeneratedSerializer<NewPrice> {
    /**
     * The second addElement argument marks an element optional. Both semantic texts are required,
     * while isHighlighted and both text view states are optional. Positions 0 to 4 in this list
     * are the indices used everywhere below.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice", this, 5
    ).apply {
        addElement("newPriceSemanticText", false)
        addElement("regPriceSemanticText", false)
        addElement("isHighlighted", true)
        addElement("newPriceTextViewState", true)
        addElement("regPriceTextViewState", true)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 0 and 1 come from NewPrice's lazily held serializers and are forced through
        // value. The rest are referenced directly. Array positions must match the descriptor
        // indices.
        val lazyChildSerializers = NewPrice.childSerializers
        return arrayOf(
            lazyChildSerializers[0].value,
            lazyChildSerializers[1].value,
            Boolean.serializer(),
            SwiftlyTextViewStateSerializer,
            SwiftlyTextViewStateSerializer,
        )
    }

    public override fun deserialize(decoder: Decoder): NewPrice {
        // This composite decoder shadows the parameter, and every element read plus the closing
        // endStructure must go through it.
        val decoder = decoder.beginStructure(descriptor)
        val lazyChildSerializers = NewPrice.childSerializers
        // Bit i is set once element i is read. For example, input holding only elements 0, 1 and 3
        // leaves 0b1011, which is 11.
        var bitField0 = 0
        var newPriceSemanticText: SemanticText? = null
        var regPriceSemanticText: SemanticText? = null
        var isHighlighted = false
        var newPriceTextViewState: SwiftlyTextViewState? = null
        var regPriceTextViewState: SwiftlyTextViewState? = null
        var loop = true
        while (loop) {
            // decodeElementIndex yields indices in input order until DECODE_DONE. Any index
            // outside 0 to 4 raises UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The previously read value is passed along, so a repeated element reaches the
                    // decoder together with the earlier result.
                    newPriceSemanticText = decoder.decodeSerializableElement(descriptor, 0,
                        lazyChildSerializers[0].value, newPriceSemanticText)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    regPriceSemanticText = decoder.decodeSerializableElement(descriptor, 1,
                        lazyChildSerializers[1].value, regPriceSemanticText)
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    isHighlighted = decoder.decodeBooleanElement(descriptor, 2)
                    bitField0 = bitField0 or 0b100
                }
                3 -> {
                    newPriceTextViewState = decoder.decodeSerializableElement(descriptor, 3,
                        SwiftlyTextViewStateSerializer, newPriceTextViewState)
                    bitField0 = bitField0 or 0b1000
                }
                4 -> {
                    regPriceTextViewState = decoder.decodeSerializableElement(descriptor, 4,
                        SwiftlyTextViewStateSerializer, regPriceTextViewState)
                    bitField0 = bitField0 or 0b10000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // The bitmask goes in as seen1 so the constructor receives which elements the input held.
        // The null marker only selects this constructor overload.
        return NewPrice(
            seen1 = bitField0,
            newPriceSemanticText = newPriceSemanticText,
            regPriceSemanticText = regPriceSemanticText,
            isHighlighted = isHighlighted,
            newPriceTextViewState = newPriceTextViewState,
            regPriceTextViewState = regPriceTextViewState,
            serializationConstructorMarker = null,
        )
    }

    /**
     * Field writing is delegated to NewPrice's write$Self method, which gets the composite encoder
     * opened here and the same descriptor.
     */
    public override fun serialize(encoder: Encoder, `value`: NewPrice) {
        val encoder = encoder.beginStructure(descriptor)
        NewPrice.`write$Self$ui_component_core_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    /**
     * NewPrice has no type parameters, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
