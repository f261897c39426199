/*
 * Converts SwiftlyVCouponCardViewState.Content.Clipping to and from kotlinx.serialization formats
 * as a structure of 13 named elements. The descriptor fixes each element's name, index and
 * optional flag, and childSerializers gives one serializer per index in the same order. serialize
 * hands the encoder to the class's `write$Self`. deserialize reads elements in whatever order the
 * decoder reports them, keeps each in a local and sets its bit in a mask before calling the
 * constructor. Indices in the descriptor, childSerializers, the decode branches and the mask bits
 * must stay aligned.
 */
package com.caltano.platform.ui.componentCore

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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Holds no fields besides descriptor, so all decoding progress lives in the locals of deserialize.
 */
@Deprecated(message = "This synthesized declaration should not be used directly")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SwiftlyVCouponCardViewStateContentClippingSerializer : GeneratedSerializer<SwiftlyVCouponCardViewState.Content.Clipping> {
    /**
     * The order of these calls defines indices 0 to 12 used by every other member. The first nine
     * are required, and the last four (tapAction, buttonAction, visibilityTrackerViewState,
     * buttonViewState) are optional, so input may omit them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState.Content.Clipping", this, 13).apply {
        addElement("id", false)
        addElement("style", false)
        addElement("flag", false)
        addElement("imageSource", false)
        addElement("brandText", false)
        addElement("valueText", false)
        addElement("descriptionText", false)
        addElement("expirationDate", false)
        addElement("buttonText", false)
        addElement("tapAction", true)
        addElement("buttonAction", true)
        addElement("visibilityTrackerViewState", true)
        addElement("buttonViewState", true)
    }

    /**
     * Entries 1, 3, 9 and 10 come from the class's `$childSerializers` table through .value, and
     * only entry 10 is wrapped nullable. Nullable wrappers on flag, valueText, buttonText,
     * buttonAction and the two view states match the nullable decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SwiftlyVCouponCardViewState.Content.Clipping.`$childSerializers`
        return arrayOf(
            String.serializer(),
            childSerializers[1].value as KSerializer<*>,
            SwiftlyFlagViewStateSerializer.nullable,
            childSerializers[3].value as KSerializer<*>,
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            childSerializers[9].value as KSerializer<*>,
            (childSerializers[10].value as KSerializer<(String) -> Unit>).nullable,
            SwiftlyVisibilityTrackerViewStateSerializer.nullable,
            SwiftlyButtonViewStateSerializer.nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * encodeStructure begins the structure, lets `write$Self` write the fields through the
     * composite encoder, then ends it.
     */
    override fun serialize(encoder: Encoder, `value`: SwiftlyVCouponCardViewState.Content.Clipping) {
        encoder.encodeStructure(descriptor) {
            SwiftlyVCouponCardViewState.Content.Clipping.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Every local starts as null, so an element missing from the input stays null; the bitmask,
     * not the null, records whether the element was read.
     */
    override fun deserialize(decoder: Decoder): SwiftlyVCouponCardViewState.Content.Clipping {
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
        var buttonAction: ((String) -> Unit)? = null
        var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        var buttonViewState: SwiftlyButtonViewState? = null
        // decodeStructure wraps the loop in begin and end structure calls, so breaking at
        // DECODE_DONE still ends the structure before the object is built.
        return decoder.decodeStructure(descriptor) {
            // Bit i of bitMask0 marks element i as read
            var bitMask0: Int = 0
            // Loops until the decoder reports DECODE_DONE. A repeated key re-enters its branch,
            // overwrites the local and sets a bit that is already set.
            while(true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        // The current style is passed as the previous value, as in every
                        // decodeSerializableElement call here. The cast is unchecked and depends
                        // on entry 1 of `$childSerializers` having this type.
                        style = decodeSerializableElement(descriptor, 1, SwiftlyVCouponCardViewState.Content.Clipping.`$childSerializers`[1].value as KSerializer<SwiftlyVCouponCardStyle>, style)
                        bitMask0 = bitMask0 or 0x2
                    }
                    2 -> {
                        // Nullable decode: an explicit null in the input leaves flag null but
                        // still sets bit 2 (0x4).
                        flag = decodeNullableSerializableElement(descriptor, 2, SwiftlyFlagViewStateSerializer, flag)
                        bitMask0 = bitMask0 or 0x4
                    }
                    3 -> {
                        imageSource = decodeSerializableElement(descriptor, 3, SwiftlyVCouponCardViewState.Content.Clipping.`$childSerializers`[3].value as KSerializer<SwiftlyImageSource>, imageSource)
                        bitMask0 = bitMask0 or 0x8
                    }
                    4 -> {
                        brandText = decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 0x10
                    }
                    5 -> {
                        // valueText is a nullable String, so it uses the nullable serializable
                        // path instead of decodeStringElement, which indices 0, 4, 6 and 7 use.
                        valueText = decodeNullableSerializableElement(descriptor, 5, String.serializer(), valueText)
                        bitMask0 = bitMask0 or 0x20
                    }
                    6 -> {
                        descriptionText = decodeStringElement(descriptor, 6)
                        bitMask0 = bitMask0 or 0x40
                    }
                    7 -> {
                        expirationDate = decodeStringElement(descriptor, 7)
                        bitMask0 = bitMask0 or 0x80
                    }
                    8 -> {
                        buttonText = decodeNullableSerializableElement(descriptor, 8, String.serializer(), buttonText)
                        bitMask0 = bitMask0 or 0x100
                    }
                    9 -> {
                        // tapAction uses the non-null decode even though the descriptor marks it
                        // optional, so it is either read here or left null with bit 9 unset.
                        tapAction = decodeSerializableElement(descriptor, 9, SwiftlyVCouponCardViewState.Content.Clipping.`$childSerializers`[9].value as KSerializer<(String) -> Unit>, tapAction)
                        bitMask0 = bitMask0 or 0x200
                    }
                    10 -> {
                        buttonAction = decodeNullableSerializableElement(descriptor, 10, SwiftlyVCouponCardViewState.Content.Clipping.`$childSerializers`[10].value as KSerializer<(String) -> Unit>, buttonAction)
                        bitMask0 = bitMask0 or 0x400
                    }
                    11 -> {
                        visibilityTrackerViewState = decodeNullableSerializableElement(descriptor, 11, SwiftlyVisibilityTrackerViewStateSerializer, visibilityTrackerViewState)
                        bitMask0 = bitMask0 or 0x800
                    }
                    12 -> {
                        buttonViewState = decodeNullableSerializableElement(descriptor, 12, SwiftlyButtonViewStateSerializer, buttonViewState)
                        bitMask0 = bitMask0 or 0x1000
                    }
                    // DECODE_DONE ends the loop; any index outside 0 to 12 raises
                    // UnknownFieldException instead of being skipped.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // The mask comes first. For example, input holding only id, style and brandText gives
            // 0x1 | 0x2 | 0x10 = 0x13, and input with all thirteen elements gives 0x1FFF. The
            // values follow in descriptor order.
            SwiftlyVCouponCardViewState.Content.Clipping(bitMask0, id, style, flag, imageSource, brandText, valueText, descriptionText, expirationDate, buttonText, tapAction, buttonAction, visibilityTrackerViewState, buttonViewState, null)
        }
    }
}
