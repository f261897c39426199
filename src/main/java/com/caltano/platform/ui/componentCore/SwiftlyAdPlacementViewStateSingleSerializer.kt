/*
 * Converts SwiftlyAdPlacementViewState.Single to and from kotlinx.serialization formats using a
 * six-element descriptor in which only ad is required. Each element has one index that is shared
 * by the descriptor order, the childSerializers array, the branches in deserialize and the bits of
 * the decoded-field mask, so these must change together. id and ad use fixed serializers. The four
 * remaining elements take their serializers from the class's lazy childSerializers list. Encoding
 * is passed to the class's writeSelf.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

@Deprecated(
    message = "This synthesized declaration should not be used directly",
)
public object SwiftlyAdPlacementViewStateSingleSerializer : GeneratedSerializer<SwiftlyAdPlacementViewState.Single> {
    /**
     * The indices 0 to 5 come from the order of the addElement calls below. ad, at index 1, is the
     * only element not marked optional.
     */
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.Single", this, 6).apply {
        addElement("id", isOptional = true)
        addElement("ad", isOptional = false)
        addElement("onClick", isOptional = true)
        addElement("onImpressionEvent", isOptional = true)
        addElement("onViewEvent", isOptional = true)
        addElement("ads", isOptional = true)
    }

    /**
     * Only positions 2 to 5 read the lazy list, each using the entry with the same index. Entries
     * 0 and 1 are never read because id and ad have fixed serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = SwiftlyAdPlacementViewState.Single.childSerializers
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            SwiftlyAdViewStateSerializer,
            lazySerializers[2].value,
            lazySerializers[3].value,
            lazySerializers[4].value,
            lazySerializers[5].value
        )
    }

    /**
     * Each local stays null unless the decoder reports its index, so absent optional elements
     * reach the constructor as null.
     */
    override fun deserialize(decoder: Decoder): SwiftlyAdPlacementViewState.Single {
        val descriptor: SerialDescriptor = this.descriptor
        val lazySerializers = SwiftlyAdPlacementViewState.Single.childSerializers
        // Bit i is set once element i is decoded. For example, input with id and ad only gives
        // 0x01 or 0x02 = 0x03.
        var seenFields = 0
        var id: String? = null
        var ad: SwiftlyAdViewState? = null
        var onClick: Function4<*, *, *, *, *>? = null
        var onImpressionEvent: Function3<*, *, *, *>? = null
        var onViewEvent: Function2<*, *, *>? = null
        var ads: List<*>? = null

        decoder.decodeStructure(descriptor) {
            var genericInput: Boolean = true
            while (genericInput) {
                // Decoding continues until the decoder reports DECODE_DONE. Any index other than 0
                // to 5 raises UnknownFieldException.
                when (val index: Int = decodeElementIndex(descriptor = descriptor)) {
                    CompositeDecoder.DECODE_DONE -> genericInput = false
                    0 -> {
                        // A repeated id overwrites the earlier value, because string elements take
                        // no previous value.
                        id = decodeStringElement(descriptor = descriptor, index = 0)
                        seenFields = seenFields or 0x01
                    }
                    1 -> {
                        // The current ad is passed as previousValue, so a repeated ad element can
                        // be merged by a deserializer that supports it.
                        ad = decodeSerializableElement(descriptor = descriptor, index = 1, deserializer = SwiftlyAdViewStateSerializer, previousValue = ad)
                        seenFields = seenFields or 0x02
                    }
                    2 -> {
                        onClick = decodeSerializableElement(descriptor = descriptor, index = 2, deserializer = lazySerializers[2].value, previousValue = onClick)
                        seenFields = seenFields or 0x04
                    }
                    3 -> {
                        onImpressionEvent = decodeSerializableElement(descriptor = descriptor, index = 3, deserializer = lazySerializers[3].value, previousValue = onImpressionEvent)
                        seenFields = seenFields or 0x08
                    }
                    4 -> {
                        onViewEvent = decodeSerializableElement(descriptor = descriptor, index = 4, deserializer = lazySerializers[4].value, previousValue = onViewEvent)
                        seenFields = seenFields or 0x10
                    }
                    5 -> {
                        ads = decodeSerializableElement(descriptor = descriptor, index = 5, deserializer = lazySerializers[5].value, previousValue = ads)
                        seenFields = seenFields or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Passes the mask of decoded fields to the serialization constructor.
        return SwiftlyAdPlacementViewState.Single(
            seenFields,
            id,
            ad,
            onClick,
            onImpressionEvent,
            onViewEvent,
            ads,
            null,
        )
    }

    /**
     * writeSelf receives the structure encoder and this descriptor, so it writes the elements
     * against the same indices that deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyAdPlacementViewState.Single) {
        val descriptor: SerialDescriptor = this.descriptor
        encoder.encodeStructure(descriptor) {
            SwiftlyAdPlacementViewState.Single.writeSelf(self = value, output = this, serialDesc = descriptor)
        }
    }

    /**
     * Single declares no type parameters, so the returned array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
