/*
 * Converts SwiftlyAdPlacementViewState.Interstitial to and from a kotlinx.serialization structure
 * of twelve named elements. The descriptor fixes each element's index, and childSerializers, the
 * decode branches, the seen-elements bits and the constructor argument order all follow that same
 * order. Adding or moving an element therefore means changing all of them together. Decoding takes
 * elements in whatever order the decoder reports them, records each index in a bit mask, and hands
 * the mask and all values to the Interstitial constructor. Encoding is delegated to
 * Interstitial.writeSelf between beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.Interstitial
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
public object SwiftlyAdPlacementViewStateInterstitialSerializer : GeneratedSerializer<Interstitial> {
    /**
     * Element order here defines the indices 0 to 11 used by every other member, and the count 12
     * must equal the number of addElement calls. The elements marked isOptional = false are
     * interstitialState, userId and appInstallId at indices 1, 4 and 5, whose bits together form
     * 0x2 or 0x10 or 0x20 = 0x32.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState.Interstitial",
        this,
        12,
    ).apply {
        addElement("id", isOptional = true)
        addElement("interstitialState", isOptional = false)
        addElement("onClick", isOptional = true)
        addElement("onCompleteEvent", isOptional = true)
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
     * Serializers are listed by element index. The String elements use the built-in String
     * serializer, and interstitialState uses its own serializer object. Every other slot reuses
     * the lazily created entry at the same index in Interstitial.childSerializers, so the two
     * arrays must stay aligned.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        SwiftlyInterstitialAdViewStateSerializer,
        Interstitial.childSerializers[2].value,
        Interstitial.childSerializers[3].value,
        String.serializer(),
        String.serializer(),
        Interstitial.childSerializers[6].value,
        Interstitial.childSerializers[7].value,
        Interstitial.childSerializers[8].value,
        Interstitial.childSerializers[9].value,
        Interstitial.childSerializers[10].value,
        Interstitial.childSerializers[11].value,
    )

    /**
     * The casts below narrow KSerializer<*> entries to concrete function and list types, which
     * erasure keeps from being checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Interstitial {
        // Every element read goes through decoder1, and this beginStructure is paired with the
        // endStructure call after the loop.
        val decoder1 = decoder.beginStructure(descriptor)
        // Fetched once and indexed by element number in the branches below.
        val serializers = Interstitial.childSerializers

        var index: Int
        // One bit per element index that was present in the input
        var seenElements = 0
        // Each local starts null and stays null if its element never appears, so a null here does
        // not by itself say whether the element was read; the mask does.
        var id: String? = null
        var interstitialState: SwiftlyInterstitialAdViewState? = null
        var onClick: Function4<*, *, *, *, *>? = null
        var onCompleteEvent: Function1<*, *>? = null
        var userId: String? = null
        var appInstallId: String? = null
        var onAdLoadStart: Function2<*, *, *>? = null
        var onAdLoadSuccess: Function2<*, *, *>? = null
        var onAdLoadFailure: Function3<*, *, *, *>? = null
        var onImpressionEvent: Function3<*, *, *, *>? = null
        var ads: List<*>? = null
        var onViewEvent: Function2<*, *, *>? = null

        // Runs until the decoder reports DECODE_DONE. Elements may arrive in any order, and any
        // index outside 0 to 11 that isn't DECODE_DONE ends decoding with UnknownFieldException.
        while (true) {
            index = decoder1.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = decoder1.decodeStringElement(descriptor, 0)
                    // Element n sets bit 1 shl n. For example, an input carrying id,
                    // interstitialState, userId and appInstallId yields 0x1 or 0x2 or 0x10 or 0x20
                    // = 0x33.
                    seenElements = seenElements or 1
                }
                1 -> {
                    // The current value is passed as the previous value, so if the same element
                    // appears twice, the decoder receives what was read the first time.
                    interstitialState = decoder1.decodeSerializableElement(descriptor, 1,SwiftlyInterstitialAdViewStateSerializer,interstitialState)
                    seenElements = seenElements or 2
                }
                2 -> {
                    onClick = decoder1.decodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<Function4<*, *, *, *, *>?>,onClick)
                    seenElements = seenElements or 4
                }
                3 -> {
                    onCompleteEvent = decoder1.decodeSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Function1<*, *>?>,onCompleteEvent)
                    seenElements = seenElements or 8
                }
                4 -> {
                    userId = decoder1.decodeStringElement(descriptor, 4)
                    seenElements = seenElements or 0x10
                }
                5 -> {
                    appInstallId = decoder1.decodeStringElement(descriptor, 5)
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
                    onImpressionEvent = decoder1.decodeSerializableElement(descriptor, 9, serializers[9].value as KSerializer<Function3<*, *, *, *>?>,onImpressionEvent)
                    seenElements = seenElements or 0x200
                }
                10 -> {
                    ads = decoder1.decodeSerializableElement(descriptor, 10, serializers[10].value as KSerializer<List<*>?>,ads)
                    seenElements = seenElements or 0x400
                }
                11 -> {
                    onViewEvent = decoder1.decodeSerializableElement(descriptor, 11, serializers[11].value as KSerializer<Function2<*, *, *>?>,onViewEvent)
                    seenElements = seenElements or 0x800
                }

                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened above before the object is built.
        decoder1.endStructure(descriptor)
        // The mask goes in first, followed by the values in descriptor order, and the final null
        // fills the last constructor parameter.
        return Interstitial(
            seenElements,
            id,
            interstitialState,
            onClick,
            onCompleteEvent,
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
     * Opens a structure, lets Interstitial.writeSelf write the elements through encoder1 using
     * this descriptor's indices, then closes it.
     */
    override fun serialize(encoder: Encoder, value: Interstitial) {
        val encoder1 = encoder.beginStructure(descriptor)
        Interstitial.writeSelf(value, encoder1, descriptor)
        encoder1.endStructure(descriptor)
    }

    /**
     * Interstitial has no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
