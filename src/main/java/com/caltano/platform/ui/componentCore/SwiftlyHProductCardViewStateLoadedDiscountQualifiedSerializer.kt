/*
 * Converts Loaded.DiscountQualified product-card states to and from any kotlinx.serialization
 * format as a structure of 25 indexed elements. The descriptor fixes each element's name, its
 * index and whether it may be absent. childSerializers lists a serializer for each index in that
 * same order, and several of them come from the class's own childSerializers table. Decoding takes
 * elements in whatever order the decoder reports them, records each index in a bit mask, and
 * passes the mask and the values to the class's constructor. Encoding opens a structure, lets the
 * class write its own fields, then closes it.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState.Loaded
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The object holds no state, so one instance serves every encode and decode call; all per-call
 * state lives in deserialize's locals.
 */
@Deprecated("Generated serializer")
object SwiftlyHProductCardViewStateLoadedDiscountQualifiedSerializer : GeneratedSerializer<Loaded.DiscountQualified> {
    /**
     * Element names and indices here have to line up with childSerializers and the when branches
     * in deserialize, because encoders and decoders address elements by index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState.Loaded.DiscountQualified", this, 25).apply {
            // The second argument marks an element optional: false ones such as id are expected in
            // the input, while true ones, like hasCoupons at index 7, may be left out.
            addElement("id", false)
            addElement("imageSource", false)
            addElement("flag", false)
            addElement("priceSemanticText", false)
            addElement("newPriceText", false)
            addElement("promoText", false)
            addElement("productDescriptionSemanticText", false)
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
            addElement("validDatesTextViewState", true)
            addElement("currentPriceTextViewState", true)
            addElement("aisleTextViewState", true)
            addElement("productDescriptionTextViewState", true)
            addElement("priceTextViewState", true)
            addElement("promoTextViewState", true)
            addElement("newPriceTextViewState", true)
        }

    /**
     * Returns one serializer per element index in descriptor order; a nullable wrapper lets that
     * element carry an explicit null, while unwrapped ones, such as StringSerializer for id at
     * index 0, do not.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        // Indices 1, 3, 6, 11 and 12 read their serializers from the class's childSerializers
        // table through .value; 6 and 12 are also wrapped as nullable.
        val chil = Loaded.DiscountQualified.childSerializers
        return arrayOf(
            StringSerializer,
            chil[1].value,
            SwiftlyFlagViewStateSerializer.instance.nullable,
            chil[3].value,
            StringSerializer,
            StringSerializer,
            chil[6].value.nullable,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            SwiftlyButtonViewStateSerializer.instance.nullable,
            chil[11].value,
            chil[12].value.nullable,
            SwiftlyDividerViewStateSerializer.INSTANCE.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            SwiftlyVisibilityTrackerViewStateSerializer.instance.nullable,
            BooleanSerializer,
            SwiftlyTextViewStateSerializer.instance.nullable,
            SwiftlyTextViewStateSerializer.instance.nullable,
            SwiftlyTextViewStateSerializer.instance.nullable,
            SwiftlyTextViewStateSerializer.instance.nullable,
            SwiftlyTextViewStateSerializer.instance,
            SwiftlyTextViewStateSerializer.instance.nullable,
            SwiftlyTextViewStateSerializer.instance,
        )
    }

    /**
     * Asks the decoder for element indices until it reports DECODE_DONE, decodes each index with
     * the serializer childSerializers gives for it, then builds the object from the collected
     * locals.
     */
    override fun deserialize(decoder: Decoder): Loaded.DiscountQualified {
        // Bit n is set once element n has been read; an input holding only id, imageSource and
        // hasCoupons ends with 0x1 or 0x2 or 0x80 = 0x83, and all 25 indices fit in bits 0 to 24
        // of one Int.
        var bitMask0 = 0
        var id: String? = null
        var imageSource: SwiftlyImageSource? = null
        var flag: SwiftlyFlagViewState? = null
        var priceSemanticText: SemanticText? = null
        var newPriceText: String? = null
        var promoText: String? = null
        var productDescriptionSemanticText: SemanticText? = null
        // Booleans start as false because these locals are not nullable; only the mask shows
        // whether hasCoupons, isSponsored or isHighlighted was actually read.
        var hasCoupons = false
        var isSponsored = false
        var aisleText: String? = null
        var addToListButtonViewState: SwiftlyButtonViewState? = null
        var cardAction: Function1<Loaded.DiscountQualified, Unit>? = null
        var buttonOrStepper: SwiftlyButtonOrStepperViewState? = null
        var dividerViewState: SwiftlyDividerViewState? = null
        var validDatesText: String? = null
        var currentPriceText: String? = null
        var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        var isHighlighted = false
        var validDatesTextViewState: SwiftlyTextViewState? = null
        var currentPriceTextViewState: SwiftlyTextViewState? = null
        var aisleTextViewState: SwiftlyTextViewState? = null
        var productDescriptionTextViewState: SwiftlyTextViewState? = null
        var priceTextViewState: SwiftlyTextViewState? = null
        var promoTextViewState: SwiftlyTextViewState? = null
        var newPriceTextViewState: SwiftlyTextViewState? = null
        // Opens the element block for this descriptor; it is paired with endStructure after the
        // loop.
        val composite = decoder.beginStructure(descriptor)
        val chil = Loaded.DiscountQualified.childSerializers
        var decoding = true
        // Each decoded element sets the bit matching its index in bitMask0
        while (decoding) {
            // Elements can arrive in any order and an index may repeat; a repeat overwrites the
            // earlier value, and setting the same bit again leaves the mask unchanged.
            when (val index = composite.decodeElementIndex(descriptor)) {
                // The loop ends here without checking which required elements appeared, so an
                // input without id leaves bit 0 clear and id null.
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    // The current value goes in as the previous value, so a repeated imageSource
                    // element is decoded with the earlier result available to its serializer.
                    imageSource = composite.decodeSerializableElement(descriptor, 1, chil[1].value, imageSource)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    // An explicit null for flag still sets bit 2, so the mask tells a present null
                    // apart from an absent element.
                    flag = composite.decodeNullableSerializableElement(descriptor, 2, SwiftlyFlagViewStateSerializer.instance, flag)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    priceSemanticText = composite.decodeSerializableElement(descriptor, 3, chil[3].value, priceSemanticText)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    newPriceText = composite.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x00000010
                }
                5 -> {
                    promoText = composite.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x00000020
                }
                6 -> {
                    productDescriptionSemanticText = composite.decodeNullableSerializableElement(descriptor, 6, chil[6].value, productDescriptionSemanticText)
                    bitMask0 = bitMask0 or 0x00000040
                }
                7 -> {
                    hasCoupons = composite.decodeBooleanElement(descriptor, 7)
                    bitMask0 = bitMask0 or 0x00000080
                }
                8 -> {
                    isSponsored = composite.decodeBooleanElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x00000100
                }
                9 -> {
                    // aisleText is not optional in the descriptor yet is nullable, so a null value
                    // counts as present and sets 0x200, bit 9.
                    aisleText = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, aisleText)
                    bitMask0 = bitMask0 or 0x00000200
                }
                10 -> {
                    addToListButtonViewState = composite.decodeNullableSerializableElement(descriptor, 10, SwiftlyButtonViewStateSerializer.instance, addToListButtonViewState)
                    bitMask0 = bitMask0 or 0x00000400
                }
                11 -> {
                    cardAction = composite.decodeSerializableElement(descriptor, 11, chil[11].value, cardAction)
                    bitMask0 = bitMask0 or 0x00000800
                }
                12 -> {
                    buttonOrStepper = composite.decodeNullableSerializableElement(descriptor, 12, chil[12].value, buttonOrStepper)
                    bitMask0 = bitMask0 or 0x00001000
                }
                13 -> {
                    dividerViewState = composite.decodeNullableSerializableElement(descriptor, 13, SwiftlyDividerViewStateSerializer.INSTANCE, dividerViewState)
                    bitMask0 = bitMask0 or 0x00002000
                }
                14 -> {
                    validDatesText = composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer, validDatesText)
                    bitMask0 = bitMask0 or 0x00004000
                }
                15 -> {
                    currentPriceText = composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer, currentPriceText)
                    bitMask0 = bitMask0 or 0x00008000
                }
                16 -> {
                    visibilityTrackerViewState = composite.decodeNullableSerializableElement(descriptor, 16, SwiftlyVisibilityTrackerViewStateSerializer.instance, visibilityTrackerViewState)
                    bitMask0 = bitMask0 or 0x00010000
                }
                17 -> {
                    isHighlighted = composite.decodeBooleanElement(descriptor, 17)
                    bitMask0 = bitMask0 or 0x00020000
                }
                18 -> {
                    validDatesTextViewState = composite.decodeNullableSerializableElement(descriptor, 18, SwiftlyTextViewStateSerializer.instance, validDatesTextViewState)
                    bitMask0 = bitMask0 or 0x00040000
                }
                19 -> {
                    currentPriceTextViewState = composite.decodeNullableSerializableElement(descriptor, 19, SwiftlyTextViewStateSerializer.instance, currentPriceTextViewState)
                    bitMask0 = bitMask0 or 0x00080000
                }
                20 -> {
                    aisleTextViewState = composite.decodeNullableSerializableElement(descriptor, 20, SwiftlyTextViewStateSerializer.instance, aisleTextViewState)
                    bitMask0 = bitMask0 or 0x00100000
                }
                21 -> {
                    productDescriptionTextViewState = composite.decodeNullableSerializableElement(descriptor, 21, SwiftlyTextViewStateSerializer.instance, productDescriptionTextViewState)
                    bitMask0 = bitMask0 or 0x00200000
                }
                22 -> {
                    // Decoded without null support, matching the non-nullable serializer at index
                    // 22 in childSerializers; index 24 is handled the same way.
                    priceTextViewState = composite.decodeSerializableElement(descriptor, 22, SwiftlyTextViewStateSerializer.instance, priceTextViewState)
                    bitMask0 = bitMask0 or 0x00400000
                }
                23 -> {
                    promoTextViewState = composite.decodeNullableSerializableElement(descriptor, 23, SwiftlyTextViewStateSerializer.instance, promoTextViewState)
                    bitMask0 = bitMask0 or 0x00800000
                }
                24 -> {
                    newPriceTextViewState = composite.decodeSerializableElement(descriptor, 24, SwiftlyTextViewStateSerializer.instance, newPriceTextViewState)
                    // Index 24 is the highest, giving 1 shl 24 = 0x01000000, the last bit the mask
                    // uses.
                    bitMask0 = bitMask0 or 0x01000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the element block only after DECODE_DONE, so the decoder finishes the structure
        // before the object is built.
        composite.endStructure(descriptor)
        // The constructor takes the mask first, then the 25 values in index order, then a trailing
        // null; the mask tells it which elements the input contained.
        return Loaded.DiscountQualified(
            bitMask0,
            id,
            imageSource,
            flag,
            priceSemanticText,
            newPriceText,
            promoText,
            productDescriptionSemanticText,
            hasCoupons,
            isSponsored,
            aisleText,
            addToListButtonViewState,
            cardAction,
            buttonOrStepper,
            dividerViewState,
            validDatesText,
            currentPriceText,
            visibilityTrackerViewState,
            isHighlighted,
            validDatesTextViewState,
            currentPriceTextViewState,
            aisleTextViewState,
            productDescriptionTextViewState,
            priceTextViewState,
            promoTextViewState,
            newPriceTextViewState,
            null,
        )
    }

    /**
     * Opens a structure for the descriptor, lets the class's write$Self emit its elements into
     * that encoder, then closes it; the write must sit between the begin and end calls.
     */
    override fun serialize(encoder: Encoder, `value`: Loaded.DiscountQualified) {
        val desc = descriptor
        val structureEncoder = encoder.beginStructure(desc)
        Loaded.DiscountQualified.`write$Self`(value, structureEncoder, desc)
        structureEncoder.endStructure(desc)
    }

    /**
     * DiscountQualified has no type parameters, so there are no type-argument serializers to
     * supply.
     */
    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = emptyArray()
}
