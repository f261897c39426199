/*
 * Encodes and decodes SwiftlyVCouponCardViewState.Content.Redeemed with kotlinx.serialization as a
 * 13-element structure that has the same element names, indices and optional flags as the Failed
 * form. init fixes the descriptor, childSerializers supplies a serializer per index, and
 * deserialize uses both to fill typed locals while tracking which indices it saw in an integer
 * mask. The mask and values then go to the Redeemed constructor. Encoding delegates field output
 * to Redeemed.write$Self between beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Changing an element's position requires the same change in the descriptor, childSerializers, the
 * when branches and the constructor call, since all four rely on the same index numbering.
 */
@Suppress("UNCHECKED_CAST")
public object SwiftlyVCouponCardViewStateContentRedeemedSerializer : GeneratedSerializer<SwiftlyVCouponCardViewState.Content.Redeemed> {
    /**
     * Built in init and shared by serialize, deserialize and any caller that inspects the element
     * layout.
     */
    public override val descriptor: SerialDescriptor

    init {
        // The third argument, 13, is the element capacity and has to match the thirteen addElement
        // calls.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState.Content.Redeemed",
            this, 13)
        serialDesc.addElement("id", false)
        serialDesc.addElement("style", false)
        serialDesc.addElement("flag", false)
        serialDesc.addElement("imageSource", false)
        serialDesc.addElement("brandText", false)
        serialDesc.addElement("valueText", false)
        serialDesc.addElement("descriptionText", false)
        serialDesc.addElement("expirationDate", false)
        serialDesc.addElement("buttonText", false)
        // Elements from tapAction onward are flagged optional, so input may omit them; the first
        // nine are not flagged and must be present.
        serialDesc.addElement("tapAction", true)
        serialDesc.addElement("buttonAction", true)
        serialDesc.addElement("visibilityTrackerViewState", true)
        serialDesc.addElement("buttonViewState", true)
        descriptor = serialDesc
    }

    /**
     * Positions 1, 3, 9 and 10 defer to the Redeemed companion's childSerializers array via
     * .value. Position 10 is cast to KSerializer<Any> before .nullable. The nullable wrappers at
     * 2, 5, 8, 10, 11 and 12 line up with the decodeNullableSerializableElement calls below.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        SwiftlyVCouponCardViewState.Content.Redeemed.childSerializers[1].value,
        SwiftlyFlagViewStateSerializer.nullable,
        SwiftlyVCouponCardViewState.Content.Redeemed.childSerializers[3].value,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        SwiftlyVCouponCardViewState.Content.Redeemed.childSerializers[9].value,
        (SwiftlyVCouponCardViewState.Content.Redeemed.childSerializers[10].value as KSerializer<Any>).nullable,
        SwiftlyVisibilityTrackerViewStateSerializer.nullable,
        SwiftlyButtonViewStateSerializer.nullable)

    /**
     * Loops over the indices the decoder reports, in any order, until DECODE_DONE. Each branch
     * stores a value and ORs in bit n for index n. For example, reading id, brandText and
     * expirationDate yields 0b10010001, which is 145; a full input yields 8191.
     */
    public override fun deserialize(decoder: Decoder): SwiftlyVCouponCardViewState.Content.Redeemed {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit n is set once element n has been read from the input
        var bitMask0 = 0

        // Null defaults let an omitted element pass through as null, while its cleared bit tells
        // it apart from one decoded as null.
        var id: String? = null
        var style: SwiftlyVCouponCardStyle? = null
        var flag: SwiftlyFlagViewState? = null
        var imageSource: SwiftlyImageSource? = null
        var brandText: String? = null
        var valueText: String? = null
        var descriptionText: String? = null
        var expirationDate: String? = null
        var buttonText: String? = null
        var tapAction: ((String) -> Unit)? = null
        // Unlike the Failed form, the lambda parameter here is non-null String.
        var buttonAction: ((String) -> Unit)? = null
        var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        var buttonViewState: SwiftlyButtonViewState? = null

        // Cleared only by DECODE_DONE, which stops the loop.
        var inputComplete = true
        while (inputComplete) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> inputComplete = false
                0 -> {
                    id = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    // The existing value is handed back as the previous value, so a repeated index
                    // 1 is resolved by the format rather than rejected.
                    style = composite.decodeSerializableElement(desc, 1, SwiftlyVCouponCardViewState.Content.Redeemed.childSerializers[1].value as KSerializer<SwiftlyVCouponCardStyle>, style)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    // Index 2 is not optional but is read as nullable, so a null flag is accepted
                    // as long as the element is present. Indices 5 and 8 follow the same pattern.
                    flag = composite.decodeNullableSerializableElement(desc, 2, SwiftlyFlagViewStateSerializer, flag)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    imageSource = composite.decodeSerializableElement(desc, 3, SwiftlyVCouponCardViewState.Content.Redeemed.childSerializers[3].value as KSerializer<SwiftlyImageSource>, imageSource)
                    bitMask0 = bitMask0 or 0b1000
                }
                4 -> {
                    brandText = composite.decodeStringElement(desc, 4)
                    bitMask0 = bitMask0 or 0b10000
                }
                5 -> {
                    valueText = composite.decodeNullableSerializableElement(desc, 5, StringSerializer, valueText)
                    bitMask0 = bitMask0 or 0b100000
                }
                6 -> {
                    descriptionText = composite.decodeStringElement(desc, 6)
                    bitMask0 = bitMask0 or 0b1000000
                }
                7 -> {
                    expirationDate = composite.decodeStringElement(desc, 7)
                    bitMask0 = bitMask0 or 0b10000000
                }
                8 -> {
                    buttonText = composite.decodeNullableSerializableElement(desc, 8, StringSerializer, buttonText)
                    bitMask0 = bitMask0 or 0b100000000
                }
                9 -> {
                    tapAction = composite.decodeSerializableElement(desc, 9, SwiftlyVCouponCardViewState.Content.Redeemed.childSerializers[9].value as KSerializer<(String) -> Unit>, tapAction)
                    bitMask0 = bitMask0 or 0b1000000000
                }
                10 -> {
                    // Decoding a function-typed element relies wholly on the companion's
                    // serializer at position 10.
                    buttonAction = composite.decodeNullableSerializableElement(desc, 10, SwiftlyVCouponCardViewState.Content.Redeemed.childSerializers[10].value as KSerializer<(String) -> Unit>, buttonAction)
                    bitMask0 = bitMask0 or 0b10000000000
                }
                11 -> {
                    visibilityTrackerViewState = composite.decodeNullableSerializableElement(desc, 11, SwiftlyVisibilityTrackerViewStateSerializer, visibilityTrackerViewState)
                    bitMask0 = bitMask0 or 0b100000000000
                }
                12 -> {
                    buttonViewState = composite.decodeNullableSerializableElement(desc, 12, SwiftlyButtonViewStateSerializer, buttonViewState)
                    bitMask0 = bitMask0 or 0b1000000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure only after every element has been consumed.
        composite.endStructure(desc)
        // The argument order must stay mask, then indices 0 to 12, then the trailing null for the
        // constructor's last parameter.
        return SwiftlyVCouponCardViewState.Content.Redeemed(bitMask0,
                id,
                style,
                flag,
                imageSource,
                brandText,
                valueText,
                descriptionText,
                expirationDate,
                buttonText,
                tapAction,
                buttonAction,
                visibilityTrackerViewState,
                buttonViewState,
                null)
    }

    /**
     * Writes between a matching begin/end pair so the format can frame the structure around what
     * Redeemed.write$Self emits.
     */
    public override fun serialize(encoder: Encoder, value: SwiftlyVCouponCardViewState.Content.Redeemed) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        SwiftlyVCouponCardViewState.Content.Redeemed.`write$Self`(value, composite, desc)
        composite.endStructure(desc)
    }

    /**
     * Redeemed is not generic, so there are no type-parameter serializers.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
