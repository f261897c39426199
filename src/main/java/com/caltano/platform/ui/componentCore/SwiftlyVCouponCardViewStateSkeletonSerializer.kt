/*
 * Converts SwiftlyVCouponCardViewState.Skeleton to and from kotlinx.serialization formats as a
 * four-element structure of id, style, tapAction and buttonAction. init builds the descriptor, and
 * childSerializers pairs each index with a serializer. deserialize fills typed locals and a
 * presence mask, then calls the Skeleton constructor with both. serialize hands field output to
 * Skeleton.write$Self inside a begin/end structure pair.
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
 * Indices 0 to 3 must agree across the descriptor, childSerializers, the when branches and the
 * constructor call.
 */
@Suppress("UNCHECKED_CAST")
public object SwiftlyVCouponCardViewStateSkeletonSerializer : GeneratedSerializer<SwiftlyVCouponCardViewState.Skeleton> {
    public override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState.Skeleton",
            this, 4)
        // Only style is non-optional here; id, tapAction and buttonAction may be left out of the
        // input.
        serialDesc.addElement("id", true)
        serialDesc.addElement("style", false)
        serialDesc.addElement("tapAction", true)
        serialDesc.addElement("buttonAction", true)
        descriptor = serialDesc
    }

    /**
     * Positions 1 to 3 come from the Skeleton companion's childSerializers via .value. Only
     * position 3 is wrapped in .nullable, after a cast to KSerializer<Any>, so buttonAction can be
     * null while tapAction cannot.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        SwiftlyVCouponCardViewState.Skeleton.childSerializers[1].value,
        SwiftlyVCouponCardViewState.Skeleton.childSerializers[2].value,
        (SwiftlyVCouponCardViewState.Skeleton.childSerializers[3].value as KSerializer<Any>).nullable)

    /**
     * Bits 0 to 3 record id, style, tapAction and buttonAction. Input holding only style gives
     * 0b10, which is 2; input holding all four gives 0b1111, which is 15.
     */
    public override fun deserialize(decoder: Decoder): SwiftlyVCouponCardViewState.Skeleton {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit n is set once element n has been read from the input
        var bitMask0 = 0

        var id: String? = null
        var style: SwiftlyVCouponCardStyle? = null
        var tapAction: ((String) -> Unit)? = null
        var buttonAction: ((String) -> Unit)? = null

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
                    style = composite.decodeSerializableElement(desc, 1, SwiftlyVCouponCardViewState.Skeleton.childSerializers[1].value as KSerializer<SwiftlyVCouponCardStyle>, style)
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    // tapAction is optional, so it may be absent, but when present it is read with
                    // a non-null reader.
                    tapAction = composite.decodeSerializableElement(desc, 2, SwiftlyVCouponCardViewState.Skeleton.childSerializers[2].value as KSerializer<(String) -> Unit>, tapAction)
                    bitMask0 = bitMask0 or 0b100
                }
                3 -> {
                    // buttonAction is read with a nullable reader, so an explicit null is
                    // accepted.
                    buttonAction = composite.decodeNullableSerializableElement(desc, 3, SwiftlyVCouponCardViewState.Skeleton.childSerializers[3].value as KSerializer<(String) -> Unit>, buttonAction)
                    bitMask0 = bitMask0 or 0b1000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(desc)
        // Passes the mask first, then the four values in index order, then the trailing null for
        // the constructor's last parameter.
        return SwiftlyVCouponCardViewState.Skeleton(bitMask0,
                id,
                style,
                tapAction,
                buttonAction,
                null)
    }

    /**
     * beginStructure must come before Skeleton.write$Self writes any element, and endStructure
     * must come after the last.
     */
    public override fun serialize(encoder: Encoder, value: SwiftlyVCouponCardViewState.Skeleton) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        SwiftlyVCouponCardViewState.Skeleton.`write$Self`(value, composite, desc)
        composite.endStructure(desc)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
