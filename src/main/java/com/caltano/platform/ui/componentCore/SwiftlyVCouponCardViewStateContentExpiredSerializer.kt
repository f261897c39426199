/*
 * Encodes and decodes SwiftlyVCouponCardViewState.Content.Expired using the same thirteen
 * elements, order and nullability as the Clipping serializer in this package. Writing is delegated
 * to Expired's own `write$Self`. Reading collects elements into locals in any order the format
 * delivers them, then passes them to the Expired constructor with a mask of which ones were seen.
 * Changing an element means updating the descriptor, childSerializers, the matching decode branch
 * and its mask bit together.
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
 * Keeps no state besides descriptor; every decode works only on locals of deserialize.
 */
@Deprecated(message = "This synthesized declaration should not be used directly")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SwiftlyVCouponCardViewStateContentExpiredSerializer : GeneratedSerializer<SwiftlyVCouponCardViewState.Content.Expired> {
    /**
     * The optional flag is true on indices 9 to 12, so a format may omit tapAction, buttonAction,
     * visibilityTrackerViewState and buttonViewState; indices 0 to 8 are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState.Content.Expired", this, 13).apply {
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
     * Array position must equal element index. Entries 1, 3, 9 and 10 are read from Expired's
     * `$childSerializers`, and entries 2, 5, 8, 10, 11 and 12 are nullable, matching the nullable
     * decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SwiftlyVCouponCardViewState.Content.Expired.`$childSerializers`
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
     * All field writing happens in Expired's `write$Self`, called with the composite encoder and
     * this descriptor; this method only wraps that call in a structure.
     */
    override fun serialize(encoder: Encoder, `value`: SwiftlyVCouponCardViewState.Content.Expired) {
        encoder.encodeStructure(descriptor) {
            SwiftlyVCouponCardViewState.Content.Expired.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Each local mirrors one element and starts null, because the decoder may deliver elements in
     * any order or leave optional ones out.
     */
    override fun deserialize(decoder: Decoder): SwiftlyVCouponCardViewState.Content.Expired {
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
        // The lambda's last expression, the new Expired, becomes the return value after
        // decodeStructure has ended the structure.
        return decoder.decodeStructure(descriptor) {
            // Bit i of bitMask0 marks element i as read
            var bitMask0: Int = 0
            while(true) {
                // decodeElementIndex returns the next element's index from the input, or
                // DECODE_DONE when none remain.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // Strings at indices 0, 4, 6 and 7 are non-null and are read directly with
                        // decodeStringElement, which takes no previous value.
                        id = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        // The current local is passed as the previous value, and the result
                        // replaces it, so a repeated key keeps the later value.
                        style = decodeSerializableElement(descriptor, 1, SwiftlyVCouponCardViewState.Content.Expired.`$childSerializers`[1].value as KSerializer<SwiftlyVCouponCardStyle>, style)
                        bitMask0 = bitMask0 or 0x2
                    }
                    2 -> {
                        // flag accepts an explicit null; bit 0x4 is set whether a value or a null
                        // was read.
                        flag = decodeNullableSerializableElement(descriptor, 2, SwiftlyFlagViewStateSerializer, flag)
                        bitMask0 = bitMask0 or 0x4
                    }
                    3 -> {
                        imageSource = decodeSerializableElement(descriptor, 3, SwiftlyVCouponCardViewState.Content.Expired.`$childSerializers`[3].value as KSerializer<SwiftlyImageSource>, imageSource)
                        bitMask0 = bitMask0 or 0x8
                    }
                    4 -> {
                        brandText = decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 0x10
                    }
                    5 -> {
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
                        // buttonText is a nullable String, so a null in the input is read rather
                        // than rejected; mask bit 0x100 is element 8.
                        buttonText = decodeNullableSerializableElement(descriptor, 8, String.serializer(), buttonText)
                        bitMask0 = bitMask0 or 0x100
                    }
                    9 -> {
                        // tapAction uses the non-null decode although it is declared optional;
                        // when it is absent, the local stays null and bit 0x200 stays clear.
                        tapAction = decodeSerializableElement(descriptor, 9, SwiftlyVCouponCardViewState.Content.Expired.`$childSerializers`[9].value as KSerializer<(String) -> Unit>, tapAction)
                        bitMask0 = bitMask0 or 0x200
                    }
                    10 -> {
                        // buttonAction's serializer comes from entry 10 of `$childSerializers` and
                        // is used here without the nullable wrapper that childSerializers adds.
                        buttonAction = decodeNullableSerializableElement(descriptor, 10, SwiftlyVCouponCardViewState.Content.Expired.`$childSerializers`[10].value as KSerializer<(String) -> Unit>, buttonAction)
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
                    // An index the descriptor does not define raises UnknownFieldException instead
                    // of being skipped.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Arguments are the mask, then elements 0 to 12, then null. For example, reading every
            // element except the four optional ones gives 0x1FF (bits 0 to 8), and reading all of
            // them gives 0x1FFF.
            SwiftlyVCouponCardViewState.Content.Expired(bitMask0, id, style, flag,
                    imageSource, brandText, valueText,
                    descriptionText, expirationDate,
                    buttonText, tapAction, buttonAction,
                    visibilityTrackerViewState, buttonViewState, null)
        }
    }
}
