/*
 * Converts SwiftlyAdPlacementViewState.Multiple to and from a six-element kotlinx.serialization
 * structure. The descriptor's element order is the index scheme shared by childSerializers, the
 * decode branches, the bit mask and the constructor call. Decoding gathers values and a mask of
 * seen indices before building Multiple. Encoding hands the element writes to Multiple.writeSelf.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.Multiple
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SwiftlyAdPlacementViewStateMultipleSerializer : GeneratedSerializer<Multiple> {
    /**
     * Six elements at indices 0 to 5, a count that must match the addElement calls. Only ads at
     * index 1 is marked isOptional = false, so its bit 0x2 is the only non-optional one.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.Multiple",
        this,
        6,
    ).apply {
        addElement("id", isOptional = true)
        addElement("ads", isOptional = false)
        addElement("onClick", isOptional = true)
        addElement("onImpressionEvent", isOptional = true)
        addElement("onViewEvent", isOptional = true)
        addElement("shouldPrecacheImages", isOptional = true)
    }

    /**
     * By index: id uses the String serializer and shouldPrecacheImages the Boolean serializer,
     * while indices 1 to 4 reuse the lazy entries of Multiple.childSerializers at the same
     * positions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Multiple.childSerializers[1].value,
        Multiple.childSerializers[2].value,
        Multiple.childSerializers[3].value,
        Multiple.childSerializers[4].value,
        Boolean.serializer(),
    )

    /**
     * The casts from KSerializer<*> to list and function serializers can't be checked at run time
     * due to erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Multiple {
        val decoder1 = decoder.beginStructure(descriptor)
        val serializers = Multiple.childSerializers

        var index: Int
        // One bit per element index that was present in the input
        var seenElements = 0
        var id: String? = null
        var ads: List<*>? = null
        var onClick: Function4<*, *, *, *, *>? = null
        var onImpressionEvent: Function3<*, *, *, *>? = null
        var onViewEvent: Function2<*, *, *>? = null
        // A Boolean can't be null, so false stands in until index 5 is read. Bit 0x20 alone shows
        // whether a false was actually decoded.
        var shouldPrecacheImages: Boolean = false

        // Continues until DECODE_DONE, accepting elements in any order and throwing
        // UnknownFieldException for any other index outside 0 to 5.
        while (true) {

            index = decoder1.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = decoder1.decodeStringElement(descriptor, 0)
                    // Element n sets bit 1 shl n. For example, an input with only ads and
                    // shouldPrecacheImages gives 0x2 or 0x20 = 0x22.
                    seenElements = seenElements or 1
                }
                1 -> {
                    // Passing the current value as the previous one gives the decoder the earlier
                    // result if ads appears twice.
                    ads = decoder1.decodeSerializableElement(descriptor, 1,serializers[1].value as KSerializer<List<*>?>,ads)
                    seenElements = seenElements or 2
                }
                2 -> {
                    onClick = decoder1.decodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<Function4<*, *, *, *, *>?>,onClick)
                    seenElements = seenElements or 4
                }
                3 -> {
                    onImpressionEvent = decoder1.decodeSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Function3<*, *, *, *>?>,onImpressionEvent)
                    seenElements = seenElements or 8
                }
                4 -> {
                    onViewEvent = decoder1.decodeSerializableElement(descriptor, 4, serializers[4].value as KSerializer<Function2<*, *, *>?>,onViewEvent)
                    seenElements = seenElements or 0x10
                }
                5 -> {
                    shouldPrecacheImages = decoder1.decodeBooleanElement(descriptor, 5)
                    seenElements = seenElements or 0x20
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(descriptor)
        // The mask leads, the six values follow in descriptor order, and the final null fills the
        // last constructor parameter.
        return Multiple(
            seenElements,
            id,
            ads,
            onClick,
            onImpressionEvent,
            onViewEvent,
            shouldPrecacheImages,
            null,
        )
    }

    /**
     * Multiple.writeSelf writes the elements through encoder1 using this descriptor, inside a
     * begin and end pair.
     */
    override fun serialize(encoder: Encoder, value: Multiple) {
        val encoder1 = encoder.beginStructure(descriptor)
        Multiple.writeSelf(value, encoder1, descriptor)
        encoder1.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
