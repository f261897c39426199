/*
 * Converts SwiftlyRewardCardViewState.Content.Added to and from any kotlinx.serialization format
 * as a structure of thirteen named elements. The first nine match the Activating layout.
 * expirationDate, buttonText and challengeRewardBadge come next, and buttonViewState moves to
 * index 12. The descriptor fixes names, indices and optionality, and childSerializers supplies one
 * serializer per index in the same order. deserialize collects elements in any order into locals
 * plus a seenElements bitmask, then builds the object through the class constructor. serialize
 * wraps the companion's writeSelf in beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewStateSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A stateless singleton, so one descriptor instance serves every call.
 */
@Deprecated("Generated serializer")
object SwiftlyRewardCardViewStateContentAddedSerializer : GeneratedSerializer<SwiftlyRewardCardViewState.Content.Added> {
    /**
     * Indices follow the addElement order, 0 for id through 12 for buttonViewState, and must stay
     * aligned with childSerializers and the when branches below. The count 13 must equal the
     * number of addElement calls. Elements marked true may be absent from input: id,
     * visibilityTrackerViewState, challengeRewardBadge and buttonViewState. expirationDate is
     * required even though its value may be null.
     */
    private val impl = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState.Content.Added",
        this,
        13
    ).apply {
        addElement("id", true)
        addElement("internalId", false)
        addElement("imageSource", false)
        addElement("imageSourceUrl", false)
        addElement("brandText", false)
        addElement("valueText", false)
        addElement("onCardClick", false)
        addElement("descriptionText", false)
        addElement("visibilityTrackerViewState", true)
        addElement("expirationDate", false)
        addElement("buttonText", false)
        addElement("challengeRewardBadge", true)
        addElement("buttonViewState", true)
    }

    override val descriptor: SerialDescriptor get() = impl

    /**
     * Entry i serializes element i. The nullable wrappers at 5, 8, 9 and 11 let valueText,
     * visibilityTrackerViewState, expirationDate and challengeRewardBadge hold null, while
     * buttonText at 10 must be a string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SwiftlyRewardCardViewState.Content.Added.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            serializers[2].value,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            serializers[6].value,
            String.serializer(),
            SwiftlyVisibilityTrackerViewStateSerializer.nullable,
            String.serializer().nullable,
            String.serializer(),
            SwiftlyChallengeRewardBadgeViewStateSerializer.nullable,
            SwiftlyButtonViewStateSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): SwiftlyRewardCardViewState.Content.Added {
        // Each element read goes through this structure decoder, which is closed by endStructure
        // after the loop ends.
        val structureDecoder = decoder.beginStructure(descriptor)
        val serializers = SwiftlyRewardCardViewState.Content.Added.childSerializers
        // The locals start as null, so any element the input omits is passed on as null and its
        // bit stays clear.
        var localid: String? = null
        var localinternalId: String? = null
        var localimageSource: SwiftlyImageSource? = null
        var localimageSourceUrl: String? = null
        var localbrandText: String? = null
        var localvalueText: String? = null
        var localonCardClick: ((String) -> Unit)? = null
        var localdescriptionText: String? = null
        var localvisibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        var localexpirationDate: String? = null
        var localbuttonText: String? = null
        var localchallengeRewardBadge: SwiftlyChallengeRewardBadgeViewState? = null
        var localbuttonViewState: SwiftlyButtonViewState? = null
        // Bit n is set once element n has been read
        var seenElements = 0

        while (true) {
            // Elements arrive in input order. Any index besides DECODE_DONE and 0 to 12 reaches
            // else and throws, including CompositeDecoder.UNKNOWN_NAME.
            when (val structuralIndex = structureDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    localid = structureDecoder.decodeStringElement(
                        descriptor,
                        0
                    )
                    // Each index owns one bit, 1 shl index, and a repeated key only overwrites the
                    // local because the bit is already set.
                    seenElements = seenElements or 1
                }

                1 -> {
                    localinternalId =
                        structureDecoder.decodeStringElement(descriptor, 1)
                    seenElements = seenElements or 2
                }

                2 -> {
                    // The companion list stores lazily read, type-erased serializers, so the cast
                    // restores the element type. The current value is supplied as previousValue.
                    localimageSource = structureDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        serializers[2].value as KSerializer<SwiftlyImageSource>,
                        localimageSource,
                    )
                    seenElements = seenElements or 4
                }

                3 -> {
                    localimageSourceUrl =
                        structureDecoder.decodeStringElement(descriptor, 3)
                    seenElements = seenElements or 0x8
                }

                4 -> {
                    localbrandText = structureDecoder.decodeStringElement(
                        descriptor,
                        4
                    )
                    seenElements = seenElements or 0x10
                }

                5 -> {
                    localvalueText = structureDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        localvalueText,
                    )
                    seenElements = seenElements or 0x20
                }

                6 -> {
                    localonCardClick = structureDecoder.decodeSerializableElement(
                        descriptor,
                        6,
                        serializers[6].value as KSerializer<(String) -> Unit>,
                        localonCardClick,
                    )
                    seenElements = seenElements or 0x40
                }

                7 -> {
                    localdescriptionText =
                        structureDecoder.decodeStringElement(descriptor, 7)
                    seenElements = seenElements or 0x80
                }

                8 -> {
                    localvisibilityTrackerViewState =
                        structureDecoder.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            SwiftlyVisibilityTrackerViewStateSerializer,
                            localvisibilityTrackerViewState,
                        )
                    seenElements = seenElements or 0x100
                }

                9 -> {
                    // expirationDate accepts an explicit null, but as a required element its bit
                    // 0x200 still records that the key arrived.
                    localexpirationDate = structureDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        localexpirationDate,
                    )
                    seenElements = seenElements or 0x200
                }

                10 -> {
                    // buttonText is read as a plain string, so null is not accepted here, unlike
                    // expirationDate.
                    localbuttonText = structureDecoder.decodeStringElement(descriptor, 10)
                    seenElements = seenElements or 0x400
                }

                11 -> {
                    localchallengeRewardBadge =
                        structureDecoder.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            SwiftlyChallengeRewardBadgeViewStateSerializer,
                            localchallengeRewardBadge,
                        )
                    // For example, input holding only challengeRewardBadge and id gives a mask of
                    // 0x800 or 1 = 0x801.
                    seenElements = seenElements or 0x800
                }

                12 -> {
                    localbuttonViewState = structureDecoder.decodeSerializableElement(
                        descriptor,
                        12,
                        SwiftlyButtonViewStateSerializer,
                        localbuttonViewState,
                    )
                    seenElements = seenElements or 0x1000
                }

                else -> throw UnknownFieldException(structuralIndex)
            }
        }
        // The structure is closed only after DECODE_DONE, so the decoder has consumed the object's
        // end before construction.
        structureDecoder.endStructure(descriptor)

        // The mask goes first so the constructor knows which elements arrived. When all thirteen
        // elements are present, the mask is 0x1FFF; a missing buttonText leaves bit 0x400 clear,
        // giving 0x1BFF.
        return SwiftlyRewardCardViewState.Content.Added(
            seenElements,
            localid,
            localinternalId,
            localimageSource,
            localimageSourceUrl,
            localbrandText,
            localvalueText,
            localonCardClick,
            localdescriptionText,
            localvisibilityTrackerViewState,
            localexpirationDate,
            localbuttonText,
            localchallengeRewardBadge,
            localbuttonViewState,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: SwiftlyRewardCardViewState.Content.Added) {
        val structureEncoder = encoder.beginStructure(descriptor)
        // writeSelf emits the elements against this descriptor's indices, so it must run between
        // beginStructure and endStructure.
        SwiftlyRewardCardViewState.Content.Added.writeSelf(
            self = value,
            output = structureEncoder,
            serialDesc = descriptor,
        )
        structureEncoder.endStructure(descriptor)
    }
}
