/*
 * Reads and writes SwiftlyHCouponCardViewState.Content.Clipped as a kotlinx.serialization
 * structure with ten elements at fixed indices. The descriptor names the elements and marks the
 * last three optional, and childSerializers returns a serializer for each index in the same order.
 * Encoding places the class's writeSelf between beginStructure and endStructure. Decoding loops
 * over the indices the decoder reports, stores each value in a local slot, ORs bit 2^index into a
 * mask, and then builds the object from the slots and the mask. The descriptor, childSerializers
 * and the decode branches must all keep the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.caltano.platform.ui.componentCore

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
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
 * One shared instance serves both directions, so the index layout is identical when writing and
 * reading.
 */
object SwiftlyHCouponCardViewStateContentClippedSerializer : GeneratedSerializer<SwiftlyHCouponCardViewState.Content.Clipped> {
    /**
     * The position of each addElement call is the element's index: id is 0, flag is 1 and so on up
     * to buttonViewState at 9. deserialize branches on the same numbers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState.Content.Clipped",
        generatedSerializer = this,
        elementsCount = 10
    ).apply {
        addElement("id", isOptional = false)
        addElement("flag", isOptional = false)
        addElement("imageSource", isOptional = false)
        addElement("valueText", isOptional = false)
        addElement("descriptionText", isOptional = false)
        addElement("expirationDate", isOptional = false)
        addElement("buttonText", isOptional = false)
        // tapAction, buttonAction and buttonViewState are the optional elements. Their bits are
        // 128, 256 and 512, which add up to 896.
        addElement("tapAction", isOptional = true)
        addElement("buttonAction", isOptional = true)
        addElement("buttonViewState", isOptional = true)
    }

    /**
     * Gives one serializer per element index. Entries 2, 7 and 8 are taken from the class's lazy
     * array, and .value builds each one when it is first read. Indices 1 and 3 are wrapped with
     * nullable, matching the nullable reads deserialize performs for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers: Array<Lazy<KSerializer<*>>> = SwiftlyHCouponCardViewState.Content.Clipped.childSerializers
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            SwiftlyFlagViewStateSerializer.instance.nullable,
            childSerializers[2].value,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            childSerializers[7].value,
            childSerializers[8].value,
            SwiftlyButtonViewStateSerializer.instance
        )
    }

    /**
     * Starts a composite structure, passes it to the class's writeSelf together with the
     * descriptor, and finishes it with endStructure once writing is done.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyHCouponCardViewState.Content.Clipped) {
        val fd: SerialDescriptor = descriptor
        var output: CompositeEncoder = encoder.beginStructure(descriptor = fd)
        SwiftlyHCouponCardViewState.Content.Clipped.writeSelf(self = value, output = output, serialDesc = fd)
        output.endStructure(descriptor = fd)
    }

    override fun deserialize(decoder: Decoder): SwiftlyHCouponCardViewState.Content.Clipped {
        // one bit per element index that was read
        var flag: Int = 0
        // The descriptor is captured once and passed to every decoder call below, so they all
        // agree on names and indices.
        val fd: SerialDescriptor = descriptor
        var input: CompositeDecoder = decoder.beginStructure(descriptor = fd)
        // This lazy array holds the serializers for indices 2, 7 and 8, the same ones
        // childSerializers exposes.
        val arr: Array<Lazy<KSerializer<*>>> = SwiftlyHCouponCardViewState.Content.Clipped.childSerializers
        var decoding: Boolean = true
        // Each slot stays null until its element is read. Presence is tracked by the mask bit, not
        // by whether the slot is null.
        var id: String? = null
        var flagState: SwiftlyFlagViewState? = null
        var imageSource: SwiftlyImageSource? = null
        var valueText: String? = null
        var descriptionText: String? = null
        var expirationDate: String? = null
        var buttonText: String? = null
        var tapAction: Function1<*, *>? = null
        var buttonAction: Function1<*, *>? = null
        var buttonViewState: SwiftlyButtonViewState? = null

        // Elements may arrive in any order, and the loop keeps asking the decoder for the next
        // index until it returns -1.
        while (decoding) {
            // The decoder returns -1, CompositeDecoder.DECODE_DONE, when the structure has no
            // further elements.
            val i: Int = input.decodeElementIndex(descriptor = fd)
            if (-1 == i) {
                decoding = false
                continue
            }

            if (i == 0) {
                id = input.decodeStringElement(descriptor = fd, index = 0)
                flag = flag or 1
            } else if (i == 1) {
                // Both flag and valueText accept null values. The previously decoded value is
                // passed along in case the element appears more than once.
                flagState = input.decodeNullableSerializableElement(
                    descriptor = fd,
                    index = 1,
                    deserializer = SwiftlyFlagViewStateSerializer.instance,
                    previousValue = flagState
                )
                flag = flag or 2
            } else if (i == 2) {
                // The serializer at index 2 is cast unchecked to the image source type. Reading
                // this element ORs in 4.
                imageSource = input.decodeSerializableElement<SwiftlyImageSource>(
                    fd,
                    2,
                    arr[2].value as DeserializationStrategy<SwiftlyImageSource>,
                    imageSource
                )
                flag = flag or 4
            } else if (i == 3) {
                valueText = input.decodeNullableSerializableElement(
                    fd,
                    3,
                    StringSerializer,
                    valueText
                )
                flag = flag or 8
            } else if (i == 4) {
                descriptionText = input.decodeStringElement(descriptor = fd, index = 4)
                flag = flag or 16
            } else if (i == 5) {
                expirationDate = input.decodeStringElement(descriptor = fd, index = 5)
                flag = flag or 32
            } else if (i == 6) {
                buttonText = input.decodeStringElement(descriptor = fd, index = 6)
                flag = flag or 64
            } else if (i == 7) {
                // The two function-typed elements are read with the serializers at indices 7 and 8
                // of the class's array, setting bits 128 and 256.
                tapAction = input.decodeSerializableElement(
                    fd,
                    7,
                    arr[7].value as DeserializationStrategy<Function1<*, *>>,
                    tapAction
                )
                flag = flag or 128
            } else if (i == 8) {
                buttonAction = input.decodeSerializableElement(
                    fd,
                    8,
                    arr[8].value as DeserializationStrategy<Function1<*, *>>,
                    buttonAction
                )
                flag = flag or 256
            } else if (i == 9) {
                // Index 9 is the last element and sets bit 512. Input carrying only the three
                // optional elements yields a mask of 896.
                buttonViewState = input.decodeSerializableElement(
                    fd,
                    9,
                    SwiftlyButtonViewStateSerializer.instance,
                    buttonViewState
                )
                flag = flag or 512
            } else {
                // An index outside -1 and 0 through 9 aborts decoding with UnknownFieldException,
                // which holds the offending index.
                throw UnknownFieldException(i)
            }
        }

        // The structure is ended before construction, so the decoder has consumed it fully when
        // the constructor runs.
        input.endStructure(descriptor = fd)
        // For example, input with id, flag, descriptionText and expirationDate gives seen1 = 1 + 2
        // + 16 + 32 = 51. The marker argument is null.
        return SwiftlyHCouponCardViewState.Content.Clipped(
            seen1 = flag,
            id = id,
            flag = flagState,
            imageSource = imageSource,
            valueText = valueText,
            descriptionText = descriptionText,
            expirationDate = expirationDate,
            buttonText = buttonText,
            tapAction = tapAction,
            buttonAction = buttonAction,
            buttonViewState = buttonViewState,
            serializationConstructorMarker = null
        )
    }

    /**
     * No type-parameter serializers exist for this class, so an empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
