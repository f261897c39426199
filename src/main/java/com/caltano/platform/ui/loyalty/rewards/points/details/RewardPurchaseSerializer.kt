/*
 * Converts RewardPurchase view states to and from any kotlinx.serialization format by listing its
 * eleven elements by hand. The descriptor fixes each element's name, index and optionality.
 * childSerializers and deserialize must follow the same index order, so adding or reordering a
 * field means editing all three together. Decoding reads elements in whatever order the decoder
 * reports them, records which indexes arrived in a bit mask, and passes that mask with the values
 * to the RewardPurchase constructor. Encoding passes the element writes to a static writer on
 * RewardPurchase, between beginStructure and endStructure.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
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

public object RewardPurchaseSerializer : GeneratedSerializer<RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase> {
    /**
     * Only id (index 0) and icon (index 1) are marked optional, so a format may leave them out;
     * the other nine are declared required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("RewardPurchase", this, 11).apply {
            addElement("id", isOptional = true)
            addElement("icon", isOptional = true)
            addElement("balanceChangeTextViewState", isOptional = false)
            addElement("titleTextViewState", isOptional = false)
            addElement("earnedDateTextViewState", isOptional = false)
            addElement("expiringTextViewState", isOptional = false)
            addElement("expiringDateTextViewState", isOptional = false)
            addElement("balanceViewState", isOptional = false)
            addElement("reasonHeadlineViewState", isOptional = false)
            addElement("reasonRewardCardViewState", isOptional = false)
            addElement("reasonEmptyViewState", isOptional = false)
        }

    /**
     * Entry i of the returned array must serialize element i of the descriptor. The serializers
     * for icon, reasonHeadlineViewState and reasonRewardCardViewState are read through .value from
     * RewardPurchase's child-serializer array, while the others are built directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase.`$childSerializers`
        // Element 9 is wrapped in .nullable because reasonRewardCardViewState may be null;
        // deserialize matches this with decodeNullableSerializableElement.
        return arrayOf(
            String.serializer(),
            lazySerializers[1].value,
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlySectionViewState.serializer(),
            lazySerializers[8].value,
            (lazySerializers[9].value as KSerializer<SwiftlyHRewardCardViewState>).nullable,
            SwiftlySectionViewState.serializer(),
        )
    }

    /**
     * Returns a new RewardPurchase built from whichever elements the decoder supplied. An element
     * that is never seen stays null in its local. Any index other than 0..10 or DECODE_DONE throws
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase {
        val dec = decoder.beginStructure(descriptor)
        // Indexes 1, 8 and 9 must use the same entries as childSerializers so that encoding and
        // decoding agree.
        val lazySerializers = RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase.`$childSerializers`
        var id: String? = null
        var icon: SemanticIcon? = null
        var balanceChangeTextViewState: SwiftlyTextViewState? = null
        var titleTextViewState: SwiftlyTextViewState? = null
        var earnedDateTextViewState: SwiftlyTextViewState? = null
        var expiringTextViewState: SwiftlyTextViewState? = null
        var expiringDateTextViewState: SwiftlyTextViewState? = null
        var balanceViewState: SwiftlySectionViewState? = null
        var reasonHeadlineViewState: SwiftlyHeadlineViewState? = null
        var reasonRewardCardViewState: SwiftlyHRewardCardViewState? = null
        var reasonEmptyViewState: SwiftlySectionViewState? = null

        // Bit n is set once element n has been read
        var seenElements = 0
        // Only DECODE_DONE sets this, so the loop otherwise ends only through an exception.
        var readAll = false
        var index = 0
        while (!readAll) {
            // The decoder chooses the order, so elements may arrive out of index order or,
            // depending on the format, repeated; each branch simply overwrites its local.
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = dec.decodeStringElement(descriptor, index)
                    // Worked mask: reading id and then titleTextViewState gives 1 or 8 = 9, and a
                    // payload with all eleven elements ends at 0x7FF.
                    seenElements = seenElements or 1
                }

                1 -> {
                    icon = dec.decodeSerializableElement(
                        descriptor,
                        index,
                        lazySerializers[1].value as KSerializer<SemanticIcon>,
                        icon
                    )
                    seenElements = seenElements or 2
                }

                2 -> {
                    balanceChangeTextViewState = dec.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyTextViewState.serializer(),
                        balanceChangeTextViewState
                    )
                    seenElements = seenElements or 4
                }

                3 -> {
                    titleTextViewState =
                        dec.decodeSerializableElement(descriptor, index, SwiftlyTextViewState.serializer(), titleTextViewState)
                    seenElements = seenElements or 8
                }

                4 -> {
                    earnedDateTextViewState = dec.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyTextViewState.serializer(),
                        earnedDateTextViewState
                    )
                    seenElements = seenElements or 0x10
                }

                5 -> {
                    expiringTextViewState =
                        dec.decodeSerializableElement(descriptor, index, SwiftlyTextViewState.serializer(), expiringTextViewState)
                    seenElements = seenElements or 0x20
                }

                6 -> {
                    expiringDateTextViewState = dec.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyTextViewState.serializer(),
                        expiringDateTextViewState
                    )
                    seenElements = seenElements or 0x40
                }

                7 -> {
                    balanceViewState =
                        dec.decodeSerializableElement(descriptor, index, SwiftlySectionViewState.serializer(), balanceViewState)
                    seenElements = seenElements or 0x80
                }

                8 -> {
                    reasonHeadlineViewState = dec.decodeSerializableElement(
                        descriptor,
                        index,
                        lazySerializers[8].value as KSerializer<SwiftlyHeadlineViewState>,
                        reasonHeadlineViewState
                    )
                    seenElements = seenElements or 0x100
                }

                9 -> {
                    // This is the only element decoded with the nullable call, so an explicit null
                    // for reasonRewardCardViewState is accepted.
                    reasonRewardCardViewState = dec.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        lazySerializers[9].value as KSerializer<SwiftlyHRewardCardViewState>,
                        reasonRewardCardViewState
                    )
                    seenElements = seenElements or 0x200
                }

                10 -> {
                    reasonEmptyViewState =
                        dec.decodeSerializableElement(descriptor, index, SwiftlySectionViewState.serializer(), reasonEmptyViewState)
                    seenElements = seenElements or 0x400
                }

                // Marks the end of the structure; any index outside 0..10 is rejected below
                // instead of skipped.
                CompositeDecoder.DECODE_DONE -> readAll = true
                else -> throw UnknownFieldException(index)
            }
        }
        // Pairs with beginStructure so the enclosing decoder can move on to whatever follows this
        // value.
        dec.endStructure(descriptor)
        // The presence mask goes first and a trailing null after the eleven values; elements that
        // never arrived are passed as null.
        return RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase(
            seenElements,
            id,
            icon,
            balanceChangeTextViewState,
            titleTextViewState,
            earnedDateTextViewState,
            expiringTextViewState,
            expiringDateTextViewState,
            balanceViewState,
            reasonHeadlineViewState,
            reasonRewardCardViewState,
            reasonEmptyViewState,
            null
        )
    }

    /**
     * Each element is written by a static writer on RewardPurchase, which gets the same descriptor
     * so the indexes line up. This method only opens and closes the structure.
     */
    override fun serialize(encoder: Encoder, value: RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase) {
        val enc = encoder.beginStructure(descriptor)
        RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase.`write$Self$presentation_loyalty_release`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }

    /**
     * RewardPurchase takes no type parameters, so there are no type-argument serializers to
     * supply.
     */
    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()
}
