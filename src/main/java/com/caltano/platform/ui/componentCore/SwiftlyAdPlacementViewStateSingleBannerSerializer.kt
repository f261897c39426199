/*
 * Converts SwiftlyAdPlacementViewState.SingleBanner to and from kotlinx.serialization formats
 * through an eleven-element descriptor. The descriptor's element order fixes the index that every
 * other member relies on. childSerializers returns serializers in that order, deserialize switches
 * on the same indices and sets bit i of a mask for element i, and serialize hands the encoding to
 * the class's own writeSelf. The three strings and the banner state use fixed serializers. The
 * remaining elements take their serializers from the class's lazily built childSerializers list.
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
public object SwiftlyAdPlacementViewStateSingleBannerSerializer : GeneratedSerializer<SwiftlyAdPlacementViewState.SingleBanner> {
    /**
     * Element indices 0 to 10 follow the order of the addElement calls below. Reordering or
     * inserting an element shifts every later index and breaks the matching positions in
     * childSerializers, the when branches and the mask bits.
     */
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.SingleBanner", this, 11).apply {
        addElement("id", isOptional = true)
        addElement("onClick", isOptional = true)
        // bannerState, userId and appInstallId are the only elements marked required; the other
        // eight may be absent from the input.
        addElement("bannerState", isOptional = false)
        addElement("userId", isOptional = false)
        addElement("appInstallId", isOptional = false)
        addElement("onAdLoadStart", isOptional = true)
        addElement("onAdLoadSuccess", isOptional = true)
        addElement("onAdLoadFailure", isOptional = true)
        addElement("onImpressionEvent", isOptional = true)
        addElement("ads", isOptional = true)
        addElement("onViewEvent", isOptional = true)
    }

    /**
     * Positions 0, 2, 3 and 4 use fixed serializers, so the lazy list's entries at those indices
     * are never read here. Every other position reads the lazy entry with the same index, which is
     * built on its first access.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = SwiftlyAdPlacementViewState.SingleBanner.childSerializers
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            lazySerializers[1].value,
            SwiftlyBannerAdViewStateSerializer,
            StringSerializer,
            StringSerializer,
            lazySerializers[5].value,
            lazySerializers[6].value,
            lazySerializers[7].value,
            lazySerializers[8].value,
            lazySerializers[9].value,
            lazySerializers[10].value
        )
    }

    /**
     * Elements are read in whatever order the decoder reports them. Each local starts as null and
     * stays null when its element never appears in the input.
     */
    override fun deserialize(decoder: Decoder): SwiftlyAdPlacementViewState.SingleBanner {
        val descriptor: SerialDescriptor = this.descriptor
        val lazySerializers = SwiftlyAdPlacementViewState.SingleBanner.childSerializers
        // Bit i records that element i was decoded. For example, input holding only bannerState,
        // userId and appInstallId gives 0x04 or 0x08 or 0x10 = 0x1C.
        var seenFields = 0
        var id: String? = null
        var onClick: Function4<*, *, *, *, *>? = null
        var bannerState: SwiftlyBannerAdViewState? = null
        var userId: String? = null
        var appInstallId: String? = null
        var onAdLoadStart: Function2<*, *, *>? = null
        var onAdLoadSuccess: Function2<*, *, *>? = null
        var onAdLoadFailure: Function3<*, *, *, *>? = null
        var onImpressionEvent: Function3<*, *, *, *>? = null
        var ads: List<*>? = null
        var onViewEvent: Function2<*, *, *>? = null

        // decodeStructure opens the composite before this block and closes it afterwards, so all
        // element reads must happen inside the block.
        decoder.decodeStructure(descriptor) {
            var genericInput: Boolean = true
            while (genericInput) {
                // The loop ends only when the decoder reports DECODE_DONE. Any index outside 0 to
                // 10 raises UnknownFieldException and aborts decoding.
                when (val index: Int = decodeElementIndex(descriptor = descriptor)) {
                    CompositeDecoder.DECODE_DONE -> genericInput = false
                    0 -> {
                        // String elements take no previous value, so if id appears twice, the
                        // later value replaces the earlier one.
                        id = decodeStringElement(descriptor = descriptor, index = 0)
                        seenFields = seenFields or 0x01
                    }
                    1 -> {
                        // Passing the current value as previousValue lets a deserializer that
                        // supports merging combine a repeated element with the earlier one instead
                        // of simply replacing it.
                        onClick = decodeSerializableElement(descriptor = descriptor, index = 1, deserializer = lazySerializers[1].value, previousValue = onClick)
                        seenFields = seenFields or 0x02
                    }
                    2 -> {
                        bannerState = decodeSerializableElement(descriptor = descriptor, index = 2, deserializer = SwiftlyBannerAdViewStateSerializer, previousValue = bannerState)
                        seenFields = seenFields or 0x04
                    }
                    3 -> {
                        userId = decodeStringElement(descriptor = descriptor, index = 3)
                        seenFields = seenFields or 0x08
                    }
                    4 -> {
                        appInstallId = decodeStringElement(descriptor = descriptor, index = 4)
                        seenFields = seenFields or 0x10
                    }
                    5 -> {
                        onAdLoadStart = decodeSerializableElement(descriptor = descriptor, index = 5, deserializer = lazySerializers[5].value, previousValue = onAdLoadStart)
                        seenFields = seenFields or 0x20
                    }
                    6 -> {
                        onAdLoadSuccess = decodeSerializableElement(descriptor = descriptor, index = 6, deserializer = lazySerializers[6].value, previousValue = onAdLoadSuccess)
                        seenFields = seenFields or 0x40
                    }
                    7 -> {
                        onAdLoadFailure = decodeSerializableElement(descriptor = descriptor, index = 7, deserializer = lazySerializers[7].value, previousValue = onAdLoadFailure)
                        seenFields = seenFields or 0x80
                    }
                    8 -> {
                        onImpressionEvent = decodeSerializableElement(descriptor = descriptor, index = 8, deserializer = lazySerializers[8].value, previousValue = onImpressionEvent)
                        seenFields = seenFields or 0x100
                    }
                    9 -> {
                        ads = decodeSerializableElement(descriptor = descriptor, index = 9, deserializer = lazySerializers[9].value, previousValue = ads)
                        seenFields = seenFields or 0x200
                    }
                    10 -> {
                        onViewEvent = decodeSerializableElement(descriptor = descriptor, index = 10, deserializer = lazySerializers[10].value, previousValue = onViewEvent)
                        seenFields = seenFields or 0x400
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Passes the mask of decoded fields to the serialization constructor.
        return SwiftlyAdPlacementViewState.SingleBanner(
            seenFields,
            id,
            onClick,
            bannerState,
            userId,
            appInstallId,
            onAdLoadStart,
            onAdLoadSuccess,
            onAdLoadFailure,
            onImpressionEvent,
            ads,
            onViewEvent,
            null,
        )
    }

    /**
     * The element writing is delegated to the class's writeSelf, which receives this descriptor
     * and the structure encoder opened by encodeStructure. Its element indices therefore line up
     * with the ones deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyAdPlacementViewState.SingleBanner) {
        val descriptor: SerialDescriptor = this.descriptor
        encoder.encodeStructure(descriptor) {
            SwiftlyAdPlacementViewState.SingleBanner.writeSelf(self = value, output = this, serialDesc = descriptor)
        }
    }

    /**
     * SingleBanner has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
