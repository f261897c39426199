/*
 * Reads and writes OnPromo as a five-element structure for kotlinx.serialization. It follows the
 * same pattern as the NewPrice serializer, but two elements accept null: the promo string semantic
 * text and the promo price text view state. For those two, childSerializers wraps the serializer
 * with nullable and deserialize uses the nullable decode call. Decoded values and a seen-elements
 * bitmask go to OnPromo's seen1 constructor, and encoding is delegated to OnPromo's write$Self
 * method.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(message = "Used only for internal serialization purposes")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object SwiftlyVProductCardViewStateLoadedPriceTemplateOnPromoSerializer :
    GeneratedSerializer<OnPromo> {
    /**
     * Elements 0 and 1 are required and elements 2 to 4 are optional. promoStringSemanticText is
     * therefore required yet nullable: it must appear in the input, but it may carry null.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo", this, 5
    ).apply {
        addElement("regPriceSemanticText", false)
        addElement("promoStringSemanticText", false)
        addElement("isHighlighted", true)
        addElement("regPriceTextViewState", true)
        addElement("promoPriceTextViewState", true)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Positions must match the descriptor. Entries 1 and 4 are nullable, which pairs with the
        // decodeNullableSerializableElement calls for indices 1 and 4 below.
        val lazyChildSerializers = OnPromo.childSerializers
        return arrayOf(
            lazyChildSerializers[0].value,
            lazyChildSerializers[1].value.nullable,
            Boolean.serializer(),
            SwiftlyTextViewStateSerializer,
            SwiftlyTextViewStateSerializer.nullable,
        )
    }

    public override fun deserialize(decoder: Decoder): OnPromo {
        // All reads and the final endStructure must go through this shadowing composite decoder.
        val decoder = decoder.beginStructure(descriptor)
        val lazyChildSerializers = OnPromo.childSerializers
        // Element i sets bit 1 shl i. For example, elements 0, 1 and 4 give 0b10011, which is 19.
        var bitField0 = 0
        var regPriceSemanticText: SemanticText? = null
        var promoStringSemanticText: SemanticText? = null
        // Keeps false when element 2 is absent, and bit 2 stays clear.
        var isHighlighted = false
        var regPriceTextViewState: SwiftlyTextViewState? = null
        var promoPriceTextViewState: SwiftlyTextViewState? = null
        var loop = true
        while (loop) {
            // Any index outside 0 to 4 raises UnknownFieldException, and DECODE_DONE ends the
            // loop.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    regPriceSemanticText = decoder.decodeSerializableElement(descriptor, 0,
                        lazyChildSerializers[0].value, regPriceSemanticText)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    // This is a nullable read, so an explicit null is accepted and still sets bit
                    // 1, marking the required element as present.
                    promoStringSemanticText = decoder.decodeNullableSerializableElement(descriptor, 1
                        , lazyChildSerializers[1].value, promoStringSemanticText)
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    isHighlighted = decoder.decodeBooleanElement(descriptor, 2)
                    bitField0 = bitField0 or 0b100
                }
                3 -> {
                    regPriceTextViewState = decoder.decodeSerializableElement(descriptor, 3,
                        SwiftlyTextViewStateSerializer, regPriceTextViewState)
                    bitField0 = bitField0 or 0b1000
                }
                4 -> {
                    // This is a nullable optional element. Whether it is absent or explicitly
                    // null, the local value is null, and only bit 4 tells the two cases apart.
                    promoPriceTextViewState = decoder.decodeNullableSerializableElement(descriptor, 4
                        , SwiftlyTextViewStateSerializer, promoPriceTextViewState)
                    bitField0 = bitField0 or 0b10000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // seen1 passes the bitmask so the constructor receives which elements were read. The null
        // marker only selects this overload.
        return OnPromo(
            seen1 = bitField0,
            regPriceSemanticText = regPriceSemanticText,
            promoStringSemanticText = promoStringSemanticText,
            isHighlighted = isHighlighted,
            regPriceTextViewState = regPriceTextViewState,
            promoPriceTextViewState = promoPriceTextViewState,
            serializationConstructorMarker = null,
        )
    }

    /**
     * beginStructure and endStructure bracket OnPromo's write$Self, which writes the fields
     * through the composite encoder and descriptor given to it.
     */
    public override fun serialize(encoder: Encoder, `value`: OnPromo) {
        val encoder = encoder.beginStructure(descriptor)
        OnPromo.`write$Self$ui_component_core_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    /**
     * OnPromo is not generic, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
