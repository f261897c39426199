/*
 * Converts SwiftlyRewardCardViewState.Content.Activating to and from any kotlinx.serialization
 * format as a structure of ten named elements. The descriptor fixes each element's index, name and
 * optionality, and childSerializers lists one serializer per index in that same order, taking
 * entries 2 and 6 from the class's own companion list. deserialize accepts elements in whatever
 * order the decoder yields them. It keeps each value in a local, records it as one bit in
 * seenElements, and passes the mask and all values to the class constructor. serialize leaves the
 * field writing to the companion's writeSelf, run between beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewStateSerializer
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
 * A stateless singleton, so one descriptor instance is shared by every encode and decode.
 */
@Deprecated("Generated serializer")
object SwiftlyRewardCardViewStateContentActivatingSerializer : GeneratedSerializer<SwiftlyRewardCardViewState.Content.Activating> {
    /**
     * Indices follow the addElement order, from 0 for id through 9 for buttonViewState, and every
     * when branch and bit below relies on that numbering. The count 10 must match the number of
     * addElement calls and the length of the childSerializers array. The second argument marks an
     * element optional: id, visibilityTrackerViewState and buttonViewState may be missing from
     * input, while the other seven are declared required.
     */
    private val impl = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState.Content.Activating",
        this,
        10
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
        addElement("buttonViewState", true)
    }

    override val descriptor: SerialDescriptor get() = impl

    /**
     * Position i holds the serializer for element i. The nullable wrappers at 5 and 8 are what
     * allow valueText and visibilityTrackerViewState to carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SwiftlyRewardCardViewState.Content.Activating.childSerializers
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
            SwiftlyButtonViewStateSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): SwiftlyRewardCardViewState.Content.Activating {
        // Every element read below goes through this structure decoder, which must be closed by
        // endStructure once DECODE_DONE ends the loop.
        val structureDecoder = decoder.beginStructure(descriptor)
        val serializers = SwiftlyRewardCardViewState.Content.Activating.childSerializers
        // Every local starts as null, so an element absent from the input reaches the constructor
        // as null with its bit clear.
        var localvisibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        var localbuttonViewState: SwiftlyButtonViewState? = null
        var localid: String? = null
        var localinternalId: String? = null
        var localimageSource: SwiftlyImageSource? = null
        var localimageSourceUrl: String? = null
        var localbrandText: String? = null
        var localvalueText: String? = null
        var localonCardClick: ((String) -> Unit)? = null
        var localdescriptionText: String? = null
        // Bit n is set once element n has been read
        var seenElements = 0

        while (true) {
            // Indices come in input order, not declaration order. Any value other than DECODE_DONE
            // and 0 to 9 falls through to else and throws, including
            // CompositeDecoder.UNKNOWN_NAME.
            when (val structuralIndex = structureDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    localid = structureDecoder.decodeStringElement(
                        descriptor,
                        0
                    )
                    // If a key repeats, its later read overwrites the local and the bit stays set.
                    // For example, input with only id and brandText ends with a mask of 1 or 0x10
                    // = 0x11.
                    seenElements = seenElements or 1
                }

                1 -> {
                    localinternalId =
                        structureDecoder.decodeStringElement(descriptor, 1)
                    seenElements = seenElements or 2
                }

                2 -> {
                    // The companion list is read through .value and erases the element type, so
                    // the cast restores it. The current value is passed as previousValue.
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
                    // valueText is declared nullable, so an explicit null in the input is accepted
                    // here.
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
                    localbuttonViewState = structureDecoder.decodeSerializableElement(
                        descriptor,
                        9,
                        SwiftlyButtonViewStateSerializer,
                        localbuttonViewState,
                    )
                    seenElements = seenElements or 0x200
                }

                else -> throw UnknownFieldException(structuralIndex)
            }
        }
        // Closing the structure only after DECODE_DONE lets the decoder consume the end of the
        // object before construction.
        structureDecoder.endStructure(descriptor)

        // The mask goes in as the first argument, so the constructor learns which elements
        // actually arrived and not just their values. A null local alone cannot tell a missing
        // valueText from an explicit null.
        return SwiftlyRewardCardViewState.Content.Activating(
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
            localbuttonViewState,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: SwiftlyRewardCardViewState.Content.Activating) {
        val structureEncoder = encoder.beginStructure(descriptor)
        // writeSelf emits the elements against this descriptor's indices. It has to run after
        // beginStructure and before endStructure.
        SwiftlyRewardCardViewState.Content.Activating.writeSelf(
            self = value,
            output = structureEncoder,
            serialDesc = descriptor,
        )
        structureEncoder.endStructure(descriptor)
    }
}
