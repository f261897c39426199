/*
 * Converts SwiftlyVCouponCardViewState.Content.Failed to and from any kotlinx.serialization format
 * as a structure of 13 named elements. The descriptor built in init fixes each element's name,
 * index and optional flag. childSerializers lists one serializer per index in that same order, and
 * deserialize routes each decoded index to a local variable of matching type. Decoding records
 * which indices arrived in a bit mask and passes the mask plus every value to the Failed
 * constructor. Encoding wraps Failed.write$Self in a begin/end structure pair.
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
 * Indices 0 to 12 must match across the descriptor, childSerializers, the decode branches and the
 * constructor argument order; reordering any one of them puts values into the wrong fields.
 */
@Suppress("UNCHECKED_CAST")
public object SwiftlyVCouponCardViewStateContentFailedSerializer : GeneratedSerializer<SwiftlyVCouponCardViewState.Content.Failed> {
    /**
     * Assigned once in init and reused by every call, so all encodes and decodes share one element
     * table.
     */
    public override val descriptor: SerialDescriptor

    init {
        // The count 13 must equal the number of addElement calls below.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState.Content.Failed",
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
        // The second argument marks an element optional: indices 0 to 8 must appear in input,
        // while 9 to 12 may be absent.
        serialDesc.addElement("tapAction", true)
        serialDesc.addElement("buttonAction", true)
        serialDesc.addElement("visibilityTrackerViewState", true)
        serialDesc.addElement("buttonViewState", true)
        descriptor = serialDesc
    }

    /**
     * Entries 1, 3, 9 and 10 are read by index from the Failed companion's childSerializers
     * through .value. Entry 10 is cast to KSerializer<Any> so that .nullable can wrap it. Nullable
     * wrappers sit at indices 2, 5, 8, 10, 11 and 12, matching the nullable decode calls in
     * deserialize.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        SwiftlyVCouponCardViewState.Content.Failed.childSerializers[1].value,
        SwiftlyFlagViewStateSerializer.nullable,
        SwiftlyVCouponCardViewState.Content.Failed.childSerializers[3].value,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        SwiftlyVCouponCardViewState.Content.Failed.childSerializers[9].value,
        (SwiftlyVCouponCardViewState.Content.Failed.childSerializers[10].value as KSerializer<Any>).nullable,
        SwiftlyVisibilityTrackerViewStateSerializer.nullable,
        SwiftlyButtonViewStateSerializer.nullable)

    /**
     * Reads elements in whatever order the decoder reports them until DECODE_DONE, then builds
     * Failed. For example, input with only id, style and imageSource leaves bitMask0 at 0b1011,
     * which is 11, and the other ten locals null. With all 13 elements present, the mask is
     * 0b1111111111111, which is 8191.
     */
    public override fun deserialize(decoder: Decoder): SwiftlyVCouponCardViewState.Content.Failed {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit n is set once element n has been read from the input
        var bitMask0 = 0

        // Each local starts as null, so an element missing from the input reaches the constructor
        // as null with its mask bit clear.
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
        var buttonAction: ((String?) -> Unit)? = null
        var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        var buttonViewState: SwiftlyButtonViewState? = null

        // The loop runs until the decoder returns DECODE_DONE, which clears this flag.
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
                    // The current style is passed as the previous value, so if index 1 arrives
                    // twice the later read wins or merges, as the format decides. Setting the bit
                    // again changes nothing.
                    style = composite.decodeSerializableElement(desc, 1, SwiftlyVCouponCardViewState.Content.Failed.childSerializers[1].value as KSerializer<SwiftlyVCouponCardStyle>, style)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    // flag is non-optional in the descriptor but is read with a nullable reader,
                    // so the input must supply it but may give null. The same holds for valueText
                    // at index 5 and buttonText at index 8.
                    flag = composite.decodeNullableSerializableElement(desc, 2, SwiftlyFlagViewStateSerializer, flag)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    imageSource = composite.decodeSerializableElement(desc, 3, SwiftlyVCouponCardViewState.Content.Failed.childSerializers[3].value as KSerializer<SwiftlyImageSource>, imageSource)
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
                    tapAction = composite.decodeSerializableElement(desc, 9, SwiftlyVCouponCardViewState.Content.Failed.childSerializers[9].value as KSerializer<(String) -> Unit>, tapAction)
                    bitMask0 = bitMask0 or 0b1000000000
                }
                10 -> {
                    // Here the lambda type is (String?) -> Unit. Turning input into a function
                    // value depends on the companion's entry 10.
                    buttonAction = composite.decodeNullableSerializableElement(desc, 10, SwiftlyVCouponCardViewState.Content.Failed.childSerializers[10].value as KSerializer<(String?) -> Unit>, buttonAction)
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

        // endStructure comes after the loop so the decoder finishes the structure before the
        // object is built.
        composite.endStructure(desc)
        // The mask goes first, then values in index order 0 to 12, and the trailing null fills the
        // constructor's last parameter.
        return SwiftlyVCouponCardViewState.Content.Failed(bitMask0,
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
     * beginStructure must precede every element write inside write$Self, and endStructure must
     * follow the last one.
     */
    public override fun serialize(encoder: Encoder, value: SwiftlyVCouponCardViewState.Content.Failed) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        SwiftlyVCouponCardViewState.Content.Failed.`write$Self`(value, composite, desc)
        composite.endStructure(desc)
    }

    /**
     * Failed declares no type parameters, so the shared empty array is returned.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
