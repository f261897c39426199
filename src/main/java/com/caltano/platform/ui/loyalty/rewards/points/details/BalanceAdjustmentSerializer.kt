/*
 * Converts a BalanceAdjustment view state to and from any kotlinx.serialization format. The
 * descriptor fixes ten named elements at indexes 0 through 9, and childSerializers and deserialize
 * both rely on that order. Decoding accepts elements in whatever order the format supplies them
 * and records which ones arrived in a bitmask. It then passes the mask and every decoded value to
 * a BalanceAdjustment constructor. Encoding opens a structure, hands the element writes to a
 * helper on BalanceAdjustment, and then closes the structure.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * The opt-in is required because GeneratedSerializer and the internal descriptor types are marked
 * InternalSerializationApi.
 */
@OptIn(InternalSerializationApi::class)
public object BalanceAdjustmentSerializer : GeneratedSerializer<RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment> {
    /**
     * The order of addElement calls sets the indexes, and the boolean marks an element as
     * optional, so only id and icon may be missing from input. Reordering these calls would shift
     * every index used below.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            serialName = "BalanceAdjustment",
            generatedSerializer = this,
            elementsCount = 10,
        ).also {
            it.addElement("id", true)
            it.addElement("icon", true)
            it.addElement("balanceChangeTextViewState", false)
            it.addElement("titleTextViewState", false)
            it.addElement("earnedDateTextViewState", false)
            it.addElement("expiringTextViewState", false)
            it.addElement("expiringDateTextViewState", false)
            it.addElement("balanceViewState", false)
            it.addElement("reasonHeadlineViewState", false)
            it.addElement("reasonSectionViewState", false)
        }

    /**
     * BalanceAdjustment has no type parameters, so there are no type-parameter serializers to
     * report.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Entry n is the serializer for element n. Icon (1) and reasonHeadlineViewState (8) come from
     * the class's lazily built `$childSerializers` array, and the other entries are referenced
     * directly.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment.`$childSerializers`[1].value,
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlySectionViewState.serializer(),
            RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment.`$childSerializers`[8].value,
            SwiftlySectionViewState.serializer(),
        )
    }

    /**
     * The cast is needed because the `$childSerializers` entries are typed KSerializer<*> and must
     * be narrowed to the element's type before decoding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
        // Every element is read through this composite decoder, which must be closed with
        // endStructure once the loop ends.
        val compositeDecoder: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        // Only indexes 1 and 8 are read from this array.
        val childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>> = RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment.`$childSerializers`
        // Bit n is set once element n has been read
        var seenMask: kotlin.Int = 0
        // Each value starts as null, so an element that never appears stays null, and seenMask
        // records that it was absent.
        var id: kotlin.String? = null
        var icon: com.caltano.platform.resources.images.SemanticIcon? = null
        var balanceChangeTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var titleTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var earnedDateTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var expiringTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var expiringDateTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var balanceViewState: com.caltano.platform.ui.componentCore.SwiftlySectionViewState? = null
        var reasonHeadlineViewState: com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState? = null
        var reasonSectionViewState: com.caltano.platform.ui.componentCore.SwiftlySectionViewState? = null
        var index: kotlin.Int
        // This flag is cleared only when the decoder signals the end of the structure.
        var loopMask = true
        while (loopMask) {
            // Returns the index of the next element present in the input, in the format's order,
            // or -1 once every element has been read.
            index = compositeDecoder.decodeElementIndex(descriptor)
            // Indexes match the descriptor order. Any value outside -1 to 9 is rejected with
            // UnknownFieldException.
            when (index) {
                -1 -> {
                    loopMask = false
                }
                0 -> {
                    // A repeated id key overwrites the earlier string.
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    // For example, if only id (bit 0, value 1) and balanceViewState (bit 7, value
                    // 128) are read, seenMask ends at 1 + 128 = 129.
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The current icon is passed as the previous value, so a repeated key reaches
                    // the decoder along with the value read first. The result of the later decode
                    // is then stored.
                    icon = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<SemanticIcon>, icon)
                    seenMask = seenMask or 2
                }
                2 -> {
                    balanceChangeTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 2, SwiftlyTextViewState.serializer(), balanceChangeTextViewState)
                    seenMask = seenMask or 4
                }
                3 -> {
                    titleTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 3, SwiftlyTextViewState.serializer(), titleTextViewState)
                    seenMask = seenMask or 8
                }
                4 -> {
                    earnedDateTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 4, SwiftlyTextViewState.serializer(), earnedDateTextViewState)
                    seenMask = seenMask or 16
                }
                5 -> {
                    expiringTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 5, SwiftlyTextViewState.serializer(), expiringTextViewState)
                    seenMask = seenMask or 32
                }
                6 -> {
                    expiringDateTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 6, SwiftlyTextViewState.serializer(), expiringDateTextViewState)
                    seenMask = seenMask or 64
                }
                7 -> {
                    balanceViewState = compositeDecoder.decodeSerializableElement(descriptor, 7, SwiftlySectionViewState.serializer(), balanceViewState)
                    seenMask = seenMask or 128
                }
                8 -> {
                    // Like icon, this element takes its serializer from the lazy array, here at
                    // index 8, and casts it to the element type.
                    reasonHeadlineViewState = compositeDecoder.decodeSerializableElement(descriptor, 8, childSerializers[8].value as KSerializer<SwiftlyHeadlineViewState>, reasonHeadlineViewState)
                    seenMask = seenMask or 256
                }
                9 -> {
                    reasonSectionViewState = compositeDecoder.decodeSerializableElement(descriptor, 9, SwiftlySectionViewState.serializer(), reasonSectionViewState)
                    seenMask = seenMask or 512
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        // This runs after the -1 signal, so the format finishes the structure before the object is
        // built.
        compositeDecoder.endStructure(descriptor)
        // The constructor receives the seen mask first so it can tell which elements arrived. The
        // ten values follow in descriptor order, and null fills its final parameter.
        return RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment(
            seenMask,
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
            null,
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment) {
        val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = this.descriptor
        val compositeEncoder: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        // This helper decides which elements are written and how. This method only opens and
        // closes the structure around it.
        RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment.`write$Self$presentation_loyalty_release`(
            value,
            compositeEncoder,
            descriptor,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
