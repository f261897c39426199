/*
 * Reads and writes SwiftlyHProductCardViewState.Loaded.Simple as a 20-element structure in any
 * kotlinx.serialization format. The layout matches the Qualified serializer's, minus promoText,
 * isHighlighted and promoTextViewState. Every element after a removed one therefore sits at a
 * lower index. Decoding collects elements in any order into locals plus a bit mask, then builds
 * the instance in one constructor call. Encoding delegates the element writes to the class's write
 * function inside one structure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

@Deprecated(message = "Serialization")
object SwiftlyHProductCardViewStateLoadedSimpleSerializer : GeneratedSerializer<SwiftlyHProductCardViewState.Loaded.Simple> {
    /**
     * The index order here must stay in step with childSerializers, the decode branches and write.
     * Only cardAction and indices 11 to 19 are optional; the rest must appear in input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState.Loaded.Simple", this, 20).apply {
        addElement("id", false)
        addElement("imageSource", false)
        addElement("flag", false)
        addElement("priceSemanticText", false)
        addElement("productDescriptionSemanticText", false)
        // Unlike Qualified, hasCoupons is required here and sits at index 5, bit 32.
        addElement("hasCoupons", false)
        addElement("isSponsored", false)
        addElement("aisleText", false)
        addElement("addToListButtonViewState", false)
        addElement("cardAction", true)
        addElement("buttonOrStepper", false)
        addElement("dividerViewState", true)
        addElement("validDatesText", true)
        addElement("currentPriceText", true)
        addElement("visibilityTrackerViewState", true)
        addElement("aisleTextViewState", true)
        addElement("currentPriceTextViewState", true)
        addElement("productDescriptionTextViewState", true)
        addElement("validDatesTextViewState", true)
        addElement("priceTextViewState", true)
    }

    /**
     * Returns serializers in descriptor order, so entry i must handle element i. Entries 1, 3, 4,
     * 9 and 10 reuse the class's own table at the same index. Entries 4 and 10 are cast to a
     * concrete type only so that .nullable applies. Entry 19, priceTextViewState, stays unwrapped.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
        SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[1].value,
        SwiftlyFlagViewStateSerializer.nullable,
        SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[3].value,
        (SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[4].value as KSerializer<SemanticText>).nullable,
        BooleanSerializer,
        BooleanSerializer,
        StringSerializer.nullable,
        SwiftlyButtonViewStateSerializer.nullable,
        SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[9].value,
        (SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[10].value as KSerializer<SwiftlyButtonOrStepperViewState>).nullable,
        SwiftlyDividerViewStateSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        SwiftlyVisibilityTrackerViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer)

    /**
     * Loops over decodeElementIndex, storing each element and setting bit 1 shl index in seen.
     * Absent elements keep null or false, with their bit clear.
     */
    override fun deserialize(decoder: Decoder): SwiftlyHProductCardViewState.Loaded.Simple {
        val descriptor: SerialDescriptor = this.descriptor
        val decoder_: CompositeDecoder = decoder.beginStructure(descriptor)
        var addToListButtonViewState: SwiftlyButtonViewState? = null
        var aisleTextViewState: SwiftlyTextViewState? = null
        var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        var currentPriceText: String? = null
        var cardAction: (SwiftlyCardViewState.Action.() -> Unit)? = null
        var buttonOrStepper: SwiftlyButtonOrStepperViewState? = null
        var currentPriceTextViewState: SwiftlyTextViewState? = null
        var productDescriptionTextViewState: SwiftlyTextViewState? = null
        var validDatesTextViewState: SwiftlyTextViewState? = null
        var priceTextViewState: SwiftlyTextViewState? = null
        var dividerViewState: SwiftlyDividerViewState? = null
        var validDatesText: String? = null
        var aisleText: String? = null
        var id: String? = null
        var imageSource: SwiftlyImageSource? = null
        var flag: SwiftlyFlagViewState? = null
        var priceSemanticText: SemanticText? = null
        var productDescriptionSemanticText: SemanticText? = null
        // One bit per element index that was read
        var seen: Int = 0
        var decoding: Boolean = true
        var hasCoupons: Boolean = false
        var isSponsored: Boolean = false
        while (decoding) {
            // An index may arrive more than once. The later value wins, and the earlier one is
            // passed as the previous value.
            val index: Int = decoder_.decodeElementIndex(descriptor)
            // Indices other than -1 and 0 to 19 throw UnknownFieldException.
            when (index) {
                -1 -> decoding = false
                0 -> { id = decoder_.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> { imageSource = decoder_.decodeSerializableElement(descriptor, 1, SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[1].value as KSerializer<SwiftlyImageSource>, imageSource)
                    seen = seen or 2
                }
                2 -> { flag = decoder_.decodeNullableSerializableElement(descriptor, 2, SwiftlyFlagViewStateSerializer, flag)
                    seen = seen or 4
                }
                3 -> { priceSemanticText = decoder_.decodeSerializableElement(descriptor, 3, SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[3].value as KSerializer<SemanticText>, priceSemanticText)
                    seen = seen or 8
                }
                // productDescriptionSemanticText may be null, so it uses the nullable decode call
                // over the class's table entry 4.
                4 -> { productDescriptionSemanticText = decoder_.decodeNullableSerializableElement(descriptor, 4, SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[4].value as KSerializer<SemanticText>, productDescriptionSemanticText)
                    seen = seen or 16
                }
                5 -> { hasCoupons = decoder_.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> { isSponsored = decoder_.decodeBooleanElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> { aisleText = decoder_.decodeNullableSerializableElement(descriptor, 7, StringSerializer, aisleText)
                    seen = seen or 128
                }
                8 -> { addToListButtonViewState = decoder_.decodeNullableSerializableElement(descriptor, 8, SwiftlyButtonViewStateSerializer, addToListButtonViewState)
                    seen = seen or 256
                }
                // cardAction is a function value decoded with the non-nullable call and the
                // class's serializer at index 9.
                9 -> { cardAction = decoder_.decodeSerializableElement(descriptor, 9, SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[9].value as KSerializer<SwiftlyCardViewState.Action.() -> Unit>, cardAction)
                    seen = seen or 512
                }
                10 -> { buttonOrStepper = decoder_.decodeNullableSerializableElement(descriptor, 10, SwiftlyHProductCardViewState.Loaded.Simple.childSerializers[10].value as KSerializer<SwiftlyButtonOrStepperViewState>, buttonOrStepper)
                    seen = seen or 1024
                }
                11 -> { dividerViewState = decoder_.decodeNullableSerializableElement(descriptor, 11, SwiftlyDividerViewStateSerializer, dividerViewState)
                    seen = seen or 2048
                }
                12 -> { validDatesText = decoder_.decodeNullableSerializableElement(descriptor, 12, StringSerializer, validDatesText)
                    seen = seen or 4096
                }
                13 -> { currentPriceText = decoder_.decodeNullableSerializableElement(descriptor, 13, StringSerializer, currentPriceText)
                    seen = seen or 8192
                }
                14 -> { visibilityTrackerViewState = decoder_.decodeNullableSerializableElement(descriptor, 14, SwiftlyVisibilityTrackerViewStateSerializer, visibilityTrackerViewState)
                    seen = seen or 16384
                }
                15 -> { aisleTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 15, SwiftlyTextViewStateSerializer, aisleTextViewState)
                    seen = seen or 32768
                }
                16 -> { currentPriceTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 16, SwiftlyTextViewStateSerializer, currentPriceTextViewState)
                    seen = seen or 65536
                }
                17 -> { productDescriptionTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 17, SwiftlyTextViewStateSerializer, productDescriptionTextViewState)
                    seen = seen or 0x20000
                }
                18 -> { validDatesTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 18, SwiftlyTextViewStateSerializer, validDatesTextViewState)
                    seen = seen or 0x40000
                }
                // Index 19 sets 0x80000, which is 1 shl 19, or 524288. priceTextViewState uses the
                // non-nullable decode call, matching its unwrapped childSerializers entry.
                19 -> { priceTextViewState = decoder_.decodeSerializableElement(descriptor, 19, SwiftlyTextViewStateSerializer, priceTextViewState)
                    seen = seen or 0x80000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop has finished normally.
        decoder_.endStructure(descriptor)
        // Arguments follow descriptor order after the mask, ending with null for the final
        // parameter. The ten required elements (indices 0 to 8 and 10) together set bits 1535. For
        // example, input with only id, hasCoupons and aisleText yields seen = 1+32+128 = 161.
        return SwiftlyHProductCardViewState.Loaded.Simple(seen, id, imageSource, flag, priceSemanticText, productDescriptionSemanticText, hasCoupons, isSponsored, aisleText, addToListButtonViewState, cardAction, buttonOrStepper, dividerViewState, validDatesText, currentPriceText, visibilityTrackerViewState, aisleTextViewState, currentPriceTextViewState, productDescriptionTextViewState, validDatesTextViewState, priceTextViewState, null)
    }

    /**
     * Opens a structure with the shared descriptor and lets the class's write emit every element,
     * then closes it.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyHProductCardViewState.Loaded.Simple) {
        val descriptor: SerialDescriptor = this.descriptor
        val encoder_: CompositeEncoder = encoder.beginStructure(descriptor)
        SwiftlyHProductCardViewState.Loaded.Simple.write(value, encoder_, descriptor)
        encoder_.endStructure(descriptor)
    }

    /**
     * Empty because Simple takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
