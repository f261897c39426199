/*
 * Converts SwiftlyHProductCardViewState.Loaded.Qualified to and from any kotlinx.serialization
 * format as a structure of 23 named elements. The descriptor fixes each element's name, its index
 * and whether it may be absent. childSerializers supplies a serializer for each index in that same
 * order. Decoding takes elements in whatever order the format yields them, records each index in a
 * bit mask and passes the mask with all values to the class constructor. Encoding opens the
 * structure, lets the class's own write function emit the elements, then closes it.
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
object SwiftlyHProductCardViewStateLoadedQualifiedSerializer : GeneratedSerializer<SwiftlyHProductCardViewState.Loaded.Qualified> {
    /**
     * Element order here sets the indices that childSerializers, deserialize and write all rely
     * on, so inserting or moving an element means changing all of them together. The second
     * argument marks an element optional: cardAction, hasCoupons and indices 12 to 22 may be
     * missing from input, while id or imageSource may not. This object is passed in so the
     * descriptor can reach the element serializers through childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState.Loaded.Qualified", this, 23).apply {
        addElement("id", false)
        addElement("imageSource", false)
        addElement("flag", false)
        addElement("priceSemanticText", false)
        addElement("promoText", false)
        addElement("productDescriptionSemanticText", false)
        // hasCoupons is optional in this variant. When it is absent, deserialize passes false with
        // bit 64 left clear.
        addElement("hasCoupons", true)
        addElement("isSponsored", false)
        addElement("aisleText", false)
        addElement("addToListButtonViewState", false)
        addElement("cardAction", true)
        addElement("buttonOrStepper", false)
        addElement("dividerViewState", true)
        addElement("validDatesText", true)
        addElement("currentPriceText", true)
        addElement("visibilityTrackerViewState", true)
        addElement("isHighlighted", true)
        addElement("aisleTextViewState", true)
        addElement("currentPriceTextViewState", true)
        addElement("productDescriptionTextViewState", true)
        addElement("validDatesTextViewState", true)
        addElement("priceTextViewState", true)
        addElement("promoTextViewState", true)
    }

    /**
     * Returns one serializer per element in descriptor order, so entry i must handle the type of
     * element i. Entries 1, 3, 5, 10 and 11 are read from the class's own childSerializers table
     * at the same index. Entries 5 and 11 are cast to a concrete type only so that .nullable can
     * wrap them. Entry 21, priceTextViewState, is the one text view state left unwrapped.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
        SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[1].value,
        SwiftlyFlagViewStateSerializer.nullable,
        SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[3].value,
        StringSerializer.nullable,
        (SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[5].value as KSerializer<SemanticText>).nullable,
        BooleanSerializer,
        BooleanSerializer,
        StringSerializer.nullable,
        SwiftlyButtonViewStateSerializer.nullable,
        SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[10].value,
        (SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[11].value as KSerializer<SwiftlyButtonOrStepperViewState>).nullable,
        SwiftlyDividerViewStateSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        SwiftlyVisibilityTrackerViewStateSerializer.nullable,
        BooleanSerializer,
        SwiftlyTextViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer.nullable,
        SwiftlyTextViewStateSerializer,
        SwiftlyTextViewStateSerializer.nullable)

    /**
     * Loops on decodeElementIndex and stores each element in a local, setting bit 1 shl index in
     * seen. Object locals start as null and Booleans as false. An element that never arrives
     * therefore reaches the constructor holding that placeholder, with its bit clear.
     */
    override fun deserialize(decoder: Decoder): SwiftlyHProductCardViewState.Loaded.Qualified {
        val descriptor: SerialDescriptor = this.descriptor
        val decoder_: CompositeDecoder = decoder.beginStructure(descriptor)
        var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        var currentPriceText: String? = null
        var validDatesText: String? = null
        var addToListButtonViewState: SwiftlyButtonViewState? = null
        var cardAction: (SwiftlyCardViewState.Action.() -> Unit)? = null
        var aisleTextViewState: SwiftlyTextViewState? = null
        var currentPriceTextViewState: SwiftlyTextViewState? = null
        var productDescriptionTextViewState: SwiftlyTextViewState? = null
        var validDatesTextViewState: SwiftlyTextViewState? = null
        var priceTextViewState: SwiftlyTextViewState? = null
        var promoTextViewState: SwiftlyTextViewState? = null
        var buttonOrStepper: SwiftlyButtonOrStepperViewState? = null
        var dividerViewState: SwiftlyDividerViewState? = null
        var id: String? = null
        var imageSource: SwiftlyImageSource? = null
        var flag: SwiftlyFlagViewState? = null
        var priceSemanticText: SemanticText? = null
        var promoText: String? = null
        var productDescriptionSemanticText: SemanticText? = null
        var aisleText: String? = null
        // One bit per element index that was read
        var seen: Int = 0
        var decoding: Boolean = true
        var hasCoupons: Boolean = false
        var isSponsored: Boolean = false
        var isHighlighted: Boolean = false
        while (decoding) {
            // The format decides the order. If an index repeats, the later value replaces the
            // earlier one, and the earlier value is passed to the decode call as its previous
            // value.
            val index: Int = decoder_.decodeElementIndex(descriptor)
            // Any index outside -1..22 throws UnknownFieldException instead of being skipped.
            when (index) {
                -1 -> decoding = false
                // id uses decodeStringElement with a non-null String, unlike the nullable String
                // elements at 4, 8, 13 and 14.
                0 -> { id = decoder_.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                // Non-nullable object elements use decodeSerializableElement, with the same
                // serializer that childSerializers lists for their index.
                1 -> { imageSource = decoder_.decodeSerializableElement(descriptor, 1, SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[1].value as KSerializer<SwiftlyImageSource>, imageSource)
                    seen = seen or 2
                }
                2 -> { flag = decoder_.decodeNullableSerializableElement(descriptor, 2, SwiftlyFlagViewStateSerializer, flag)
                    seen = seen or 4
                }
                3 -> { priceSemanticText = decoder_.decodeSerializableElement(descriptor, 3, SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[3].value as KSerializer<SemanticText>, priceSemanticText)
                    seen = seen or 8
                }
                4 -> { promoText = decoder_.decodeNullableSerializableElement(descriptor, 4, StringSerializer, promoText)
                    seen = seen or 16
                }
                5 -> { productDescriptionSemanticText = decoder_.decodeNullableSerializableElement(descriptor, 5, SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[5].value as KSerializer<SemanticText>, productDescriptionSemanticText)
                    seen = seen or 32
                }
                6 -> { hasCoupons = decoder_.decodeBooleanElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> { isSponsored = decoder_.decodeBooleanElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> { aisleText = decoder_.decodeNullableSerializableElement(descriptor, 8, StringSerializer, aisleText)
                    seen = seen or 256
                }
                9 -> { addToListButtonViewState = decoder_.decodeNullableSerializableElement(descriptor, 9, SwiftlyButtonViewStateSerializer, addToListButtonViewState)
                    seen = seen or 512
                }
                // cardAction holds a function value. Its serializer comes from the class's table
                // at index 10, decoded without a nullable wrapper.
                10 -> { cardAction = decoder_.decodeSerializableElement(descriptor, 10, SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[10].value as KSerializer<SwiftlyCardViewState.Action.() -> Unit>, cardAction)
                    seen = seen or 1024
                }
                11 -> { buttonOrStepper = decoder_.decodeNullableSerializableElement(descriptor, 11, SwiftlyHProductCardViewState.Loaded.Qualified.childSerializers[11].value as KSerializer<SwiftlyButtonOrStepperViewState>, buttonOrStepper)
                    seen = seen or 2048
                }
                12 -> { dividerViewState = decoder_.decodeNullableSerializableElement(descriptor, 12, SwiftlyDividerViewStateSerializer, dividerViewState)
                    seen = seen or 4096
                }
                13 -> { validDatesText = decoder_.decodeNullableSerializableElement(descriptor, 13, StringSerializer, validDatesText)
                    seen = seen or 8192
                }
                14 -> { currentPriceText = decoder_.decodeNullableSerializableElement(descriptor, 14, StringSerializer, currentPriceText)
                    seen = seen or 16384
                }
                15 -> { visibilityTrackerViewState = decoder_.decodeNullableSerializableElement(descriptor, 15, SwiftlyVisibilityTrackerViewStateSerializer, visibilityTrackerViewState)
                    seen = seen or 32768
                }
                16 -> { isHighlighted = decoder_.decodeBooleanElement(descriptor, 16)
                    seen = seen or 65536
                }
                17 -> { aisleTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 17, SwiftlyTextViewStateSerializer, aisleTextViewState)
                    // From index 17 on, the bit is written in hex. For example, 0x20000 is 1 shl
                    // 17, or 131072.
                    seen = seen or 0x20000
                }
                18 -> { currentPriceTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 18, SwiftlyTextViewStateSerializer, currentPriceTextViewState)
                    seen = seen or 0x40000
                }
                19 -> { productDescriptionTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 19, SwiftlyTextViewStateSerializer, productDescriptionTextViewState)
                    seen = seen or 0x80000
                }
                20 -> { validDatesTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 20, SwiftlyTextViewStateSerializer, validDatesTextViewState)
                    seen = seen or 0x100000
                }
                // priceTextViewState goes through the non-nullable decode call, matching its
                // unwrapped childSerializers entry, even though the descriptor marks it optional.
                21 -> { priceTextViewState = decoder_.decodeSerializableElement(descriptor, 21, SwiftlyTextViewStateSerializer, priceTextViewState)
                    seen = seen or 0x200000
                }
                22 -> { promoTextViewState = decoder_.decodeNullableSerializableElement(descriptor, 22, SwiftlyTextViewStateSerializer, promoTextViewState)
                    seen = seen or 0x400000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Reached only after DECODE_DONE. If an element throws, the structure is left open.
        decoder_.endStructure(descriptor)
        // Values follow descriptor order after the mask, and the trailing null fills the
        // constructor's final parameter. The ten non-optional elements (indices 0 to 5, 7 to 9 and
        // 11) add up to bits 3007. Input holding only id, imageSource, priceSemanticText,
        // isSponsored and buttonOrStepper gives seen = 1+2+8+128+2048 = 2187, so the constructor
        // can tell present elements from absent ones.
        return SwiftlyHProductCardViewState.Loaded.Qualified(seen, id, imageSource, flag, priceSemanticText, promoText, productDescriptionSemanticText, hasCoupons, isSponsored, aisleText, addToListButtonViewState, cardAction, buttonOrStepper, dividerViewState, validDatesText, currentPriceText, visibilityTrackerViewState, isHighlighted, aisleTextViewState, currentPriceTextViewState, productDescriptionTextViewState, validDatesTextViewState, priceTextViewState, promoTextViewState, null)
    }

    /**
     * Uses the same descriptor as deserialize so the indices agree. write fills the structure
     * between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyHProductCardViewState.Loaded.Qualified) {
        val descriptor: SerialDescriptor = this.descriptor
        val encoder_: CompositeEncoder = encoder.beginStructure(descriptor)
        SwiftlyHProductCardViewState.Loaded.Qualified.write(value, encoder_, descriptor)
        encoder_.endStructure(descriptor)
    }

    /**
     * Empty because Qualified takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
