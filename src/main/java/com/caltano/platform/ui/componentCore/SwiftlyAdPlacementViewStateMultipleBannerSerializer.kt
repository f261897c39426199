/*
 * Converts SwiftlyAdPlacementViewState.MultipleBanner to and from a kotlinx.serialization
 * structure of fourteen named elements, including one Int element. The descriptor's element order
 * sets the indices that childSerializers, the decode branches, the bit mask and the constructor
 * arguments all share, so a change to one must be matched in the others. Decoding loops over the
 * indices the decoder reports, stores each value and sets its bit. It then builds MultipleBanner
 * from the mask and values. Encoding wraps MultipleBanner.writeSelf in beginStructure and
 * endStructure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.MultipleBanner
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
public object SwiftlyAdPlacementViewStateMultipleBannerSerializer : GeneratedSerializer<MultipleBanner> {
    /**
     * The count 14 must match the number of addElement calls below, and their order defines
     * indices 0 to 13. The elements marked isOptional = false are bannerStateList, userId,
     * appInstallId and multiRequestTimeout at indices 2 to 5, whose bits combine to 0x4 or 0x8 or
     * 0x10 or 0x20 = 0x3C.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.MultipleBanner",
        this,
        14,
    ).apply {
        addElement("id", isOptional = true)
        addElement("onClick", isOptional = true)
        addElement("bannerStateList", isOptional = false)
        addElement("userId", isOptional = false)
        addElement("appInstallId", isOptional = false)
        addElement("multiRequestTimeout", isOptional = false)
        addElement("onAdLoadStart", isOptional = true)
        addElement("onAdLoadSuccess", isOptional = true)
        addElement("onAdLoadFailure", isOptional = true)
        addElement("onMultiAdRequestCompleted", isOptional = true)
        addElement("onMultiAdRequestFailed", isOptional = true)
        addElement("onImpressionEvent", isOptional = true)
        addElement("ads", isOptional = true)
        addElement("onViewEvent", isOptional = true)
    }

    /**
     * Ordered by element index. The id, userId and appInstallId slots use the String serializer,
     * and multiRequestTimeout at index 5 uses the Int serializer. All other slots take the lazy
     * entry at the same index of MultipleBanner.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        MultipleBanner.childSerializers[1].value,
        MultipleBanner.childSerializers[2].value,
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        MultipleBanner.childSerializers[6].value,
        MultipleBanner.childSerializers[7].value,
        MultipleBanner.childSerializers[8].value,
        MultipleBanner.childSerializers[9].value,
        MultipleBanner.childSerializers[10].value,
        MultipleBanner.childSerializers[11].value,
        MultipleBanner.childSerializers[12].value,
        MultipleBanner.childSerializers[13].value,
    )

    /**
     * The casts below turn untyped KSerializer<*> entries into specific function and list
     * serializers, which can't be verified at run time because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MultipleBanner {
        // All reads go through decoder1, and this beginStructure is matched by endStructure once
        // the loop ends.
        val decoder1 = decoder.beginStructure(descriptor)
        // Read once so each branch indexes the same array by element number.
        val serializers = MultipleBanner.childSerializers

        var index: Int
        // One bit per element index that was present in the input
        var seenElements = 0
        // Reference-typed locals start null and remain null when their element is missing, and the
        // mask is what records which ones were actually read.
        var id: String? = null
        var onClick: Function4<*, *, *, *, *>? = null
        var bannerStateList: List<*>? = null
        var userId: String? = null
        var appInstallId: String? = null
        // An Int can't be null, so 0 stands in until index 5 is read. Only bit 0x20 of the mask
        // tells a decoded 0 from an absent element.
        var multiRequestTimeout: Int = 0
        var onAdLoadStart: Function2<*, *, *>? = null
        var onAdLoadSuccess: Function2<*, *, *>? = null
        var onAdLoadFailure: Function3<*, *, *, *>? = null
        var onMultiAdRequestCompleted: Function0<*>? = null
        var onMultiAdRequestFailed: Function1<*, *>? = null
        var onImpressionEvent: Function3<*, *, *, *>? = null
        var ads: List<*>? = null
        var onViewEvent: Function2<*, *, *>? = null

        // Repeats until DECODE_DONE. Elements can come in any order, and any other index outside 0
        // to 13 throws UnknownFieldException.
        while (true) {
            index = decoder1.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = decoder1.decodeStringElement(descriptor, 0)
                    // Element n sets bit 1 shl n. An input carrying all fourteen elements ends
                    // with a mask of 0x3FFF, and one carrying just the four required elements ends
                    // with 0x3C.
                    seenElements = seenElements or 1
                }
                1 -> {
                    // The value read so far is passed back as the previous value, so a repeated
                    // element reaches the decoder along with what was decoded for it before.
                    onClick = decoder1.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<Function4<*, *, *, *, *>?>,onClick)
                    seenElements = seenElements or 2
                }
                2 -> {
                    bannerStateList = decoder1.decodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<*>?>,bannerStateList)
                    seenElements = seenElements or 4
                }
                3 -> {
                    userId = decoder1.decodeStringElement(descriptor, 3)
                    seenElements = seenElements or 8
                }
                4 -> {
                    appInstallId = decoder1.decodeStringElement(descriptor, 4)
                    seenElements = seenElements or 0x10
                }
                5 -> {
                    // Decoded as a primitive Int directly, with no serializer from the child
                    // array.
                    multiRequestTimeout = decoder1.decodeIntElement(descriptor, 5)
                    seenElements = seenElements or 0x20
                }
                6 -> {
                    onAdLoadStart = decoder1.decodeSerializableElement(descriptor, 6, serializers[6].value as KSerializer<Function2<*, *, *>?>,onAdLoadStart)
                    seenElements = seenElements or 0x40
                }
                7 -> {
                    onAdLoadSuccess = decoder1.decodeSerializableElement(descriptor, 7, serializers[7].value as KSerializer<Function2<*, *, *>?>,onAdLoadSuccess)
                    seenElements = seenElements or 0x80
                }
                8 -> {
                    onAdLoadFailure = decoder1.decodeSerializableElement(descriptor, 8, serializers[8].value as KSerializer<Function3<*, *, *, *>?>,onAdLoadFailure)
                    seenElements = seenElements or 0x100
                }
                9 -> {
                    onMultiAdRequestCompleted = decoder1.decodeSerializableElement(descriptor, 9, serializers[9].value as KSerializer<Function0<*>?>,onMultiAdRequestCompleted)
                    seenElements = seenElements or 0x200
                }
                10 -> {
                    onMultiAdRequestFailed = decoder1.decodeSerializableElement(descriptor, 10, serializers[10].value as KSerializer<Function1<*, *>?>,onMultiAdRequestFailed)
                    seenElements = seenElements or 0x400
                }
                11 -> {
                    onImpressionEvent = decoder1.decodeSerializableElement(descriptor, 11, serializers[11].value as KSerializer<Function3<*, *, *, *>?>,onImpressionEvent)
                    seenElements = seenElements or 0x800
                }
                12 -> {
                    ads = decoder1.decodeSerializableElement(descriptor, 12, serializers[12].value as KSerializer<List<*>?>,ads)
                    seenElements = seenElements or 0x1000
                }
                13 -> {
                    onViewEvent = decoder1.decodeSerializableElement(descriptor, 13, serializers[13].value as KSerializer<Function2<*, *, *>?>,onViewEvent)
                    seenElements = seenElements or 0x2000
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before construction, after DECODE_DONE has been seen.
        decoder1.endStructure(descriptor)
        // The mask is the first argument, the fourteen values follow in descriptor order, and the
        // trailing null fills the final constructor parameter.
        return MultipleBanner(
            seenElements,
            id,
            onClick,
            bannerStateList,
            userId,
            appInstallId,
            multiRequestTimeout,
            onAdLoadStart,
            onAdLoadSuccess,
            onAdLoadFailure,
            onMultiAdRequestCompleted,
            onMultiAdRequestFailed,
            onImpressionEvent,
            ads,
            onViewEvent,
            null,
        )
    }

    /**
     * Element encoding happens in MultipleBanner.writeSelf, which receives the composite encoder
     * and this descriptor. The begin and end calls frame it.
     */
    override fun serialize(encoder: Encoder, value: MultipleBanner) {
        val encoder1 = encoder.beginStructure(descriptor)
        MultipleBanner.writeSelf(value, encoder1, descriptor)
        encoder1.endStructure(descriptor)
    }

    /**
     * MultipleBanner is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
