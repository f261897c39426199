/*
 * Converts ExpiredPoints view state to and from any kotlinx.serialization format as a structure of
 * ten named elements. The descriptor fixes each element's name, index and optionality, and
 * childSerializers lists one serializer per index, so the two must keep the same order. Encoding
 * opens a structure and lets ExpiredPoints write its own elements. Decoding accepts elements in
 * any order, records each index present in a bitmask and hands the mask with the values to the
 * ExpiredPoints constructor.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.ExpiredPoints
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
import kotlinx.serialization.serializer

object ExpiredPointsSerializer : GeneratedSerializer<ExpiredPoints> {
    /**
     * Ten elements are indexed 0 to 9 in the order added here. Only id and icon are marked
     * optional, so the other eight are expected in the input, and renaming an element changes the
     * key used in encoded data.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ExpiredPoints", this, 10).apply {
            addElement("id", true)
            addElement("icon", true)
            addElement("balanceChangeTextViewState", false)
            addElement("titleTextViewState", false)
            addElement("earnedDateTextViewState", false)
            addElement("expiringTextViewState", false)
            addElement("expiringDateTextViewState", false)
            addElement("balanceViewState", false)
            addElement("reasonHeadlineViewState", false)
            addElement("reasonSectionViewState", false)
        }

    /**
     * Position i must serialize element i of the descriptor. Index 4, earnedDateTextViewState, is
     * the only nullable entry, which matches the nullable read used for it in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        serializer<SemanticIcon>(),
        SwiftlyTextViewState.serializer(),
        SwiftlyTextViewState.serializer(),
        SwiftlyTextViewState.serializer().nullable,
        SwiftlyTextViewState.serializer(),
        SwiftlyTextViewState.serializer(),
        SwiftlySectionViewState.serializer(),
        SwiftlyHeadlineViewState.serializer(),
        SwiftlySectionViewState.serializer()
    )

    /**
     * Each beginStructure call is paired with endStructure on the same descriptor, with the
     * element writes in between.
     */
    override fun serialize(encoder: Encoder, value: ExpiredPoints) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        // The class writes its own elements, including the optional id and icon
        ExpiredPoints.`write$Self$presentation_loyalty_release`(value, output, descriptor)

        // Lets the format close the structure, for example by writing a closing brace in JSON.
        output.endStructure(descriptor)
    }

    /**
     * Reads elements until the decoder reports DECODE_DONE, so the input may list elements in any
     * order or leave some out; each absent element leaves its local at null.
     */
    override fun deserialize(decoder: Decoder): ExpiredPoints {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)

        var id: String? = null
        var icon: SemanticIcon? = null
        var balanceChangeTextViewState: SwiftlyTextViewState? = null
        var titleTextViewState: SwiftlyTextViewState? = null
        var earnedDateTextViewState: SwiftlyTextViewState? = null
        var expiringTextViewState: SwiftlyTextViewState? = null
        var expiringDateTextViewState: SwiftlyTextViewState? = null
        var balanceViewState: SwiftlySectionViewState? = null
        var reasonHeadlineViewState: SwiftlyHeadlineViewState? = null
        var reasonSectionViewState: SwiftlySectionViewState? = null
        // One bit per element index that was present in the input
        var seen = 0

        mainLoop@ while (true) {
            // An index outside 0 to 9 stops decoding with an UnknownFieldException that carries
            // that index.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    // Bit i is 1 shl i, so input holding only id and titleTextViewState gives 0x1
                    // or 0x8 = 0x9.
                    seen = seen or 0x1
                }
                1 -> {
                    // The value decoded so far is passed in as the previous one; if an index
                    // repeats, this local keeps the result of the later read.
                    icon = input.decodeSerializableElement(descriptor, 1, serializer<SemanticIcon>(), icon)
                    seen = seen or 0x2
                }
                2 -> {
                    balanceChangeTextViewState = input.decodeSerializableElement(descriptor, 2, SwiftlyTextViewState.serializer(), balanceChangeTextViewState)
                    seen = seen or 0x4
                }
                3 -> {
                    titleTextViewState = input.decodeSerializableElement(descriptor, 3, SwiftlyTextViewState.serializer(), titleTextViewState)
                    seen = seen or 0x8
                }
                4 -> {
                    // The nullable read accepts an explicit null for this element and stores it,
                    // and bit 0x10 is still set.
                    earnedDateTextViewState = input.decodeNullableSerializableElement(descriptor, 4, SwiftlyTextViewState.serializer(), earnedDateTextViewState)
                    seen = seen or 0x10
                }
                5 -> {
                    expiringTextViewState = input.decodeSerializableElement(descriptor, 5, SwiftlyTextViewState.serializer(), expiringTextViewState)
                    seen = seen or 0x20
                }
                6 -> {
                    expiringDateTextViewState = input.decodeSerializableElement(descriptor, 6, SwiftlyTextViewState.serializer(), expiringDateTextViewState)
                    seen = seen or 0x40
                }
                7 -> {
                    balanceViewState = input.decodeSerializableElement(descriptor, 7, SwiftlySectionViewState.serializer(), balanceViewState)
                    seen = seen or 0x80
                }
                8 -> {
                    reasonHeadlineViewState = input.decodeSerializableElement(descriptor, 8, SwiftlyHeadlineViewState.serializer(), reasonHeadlineViewState)
                    seen = seen or 0x100
                }
                9 -> {
                    reasonSectionViewState = input.decodeSerializableElement(descriptor, 9, SwiftlySectionViewState.serializer(), reasonSectionViewState)
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE, so the decoder can finish the structure before the object
        // is built.
        input.endStructure(descriptor)

        // The mask comes first, then the ten locals in descriptor order, then a final null. The
        // mask shows which elements were missing, which the locals alone cannot show, because
        // index 4 may hold null even when it was present.
        return ExpiredPoints(
            seen,
            id,
            icon,
            balanceChangeTextViewState,
            titleTextViewState,
            earnedDateTextViewState,
            expiringTextViewState,
            expiringDateTextViewState,
            balanceViewState,
            reasonHeadlineViewState,
            reasonSectionViewState,
            null
        )
    }
}
