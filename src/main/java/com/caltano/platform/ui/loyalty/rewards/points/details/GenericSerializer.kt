/*
 * Encodes and decodes a Generic points-history content view as a structure of ten named elements:
 * id, icon and eight view states. The descriptor fixes each element's index and optional flag, and
 * childSerializers lists one serializer per index in that same order. Writing opens a structure
 * and lets Generic write its own fields. Reading loops over element indices, fills one slot per
 * index, records each index in a bit mask and then builds a Generic from the slots. Callers reach
 * the shared instance through GenericCompanion.serializer().
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.Generic
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("Use the serializer() of Generic's companion instead")
class GenericSerializer : GeneratedSerializer<Generic> {
    /**
     * The index order here must match childSerializers and the when branches in deserialize, and
     * 10 is the element count, so adding a field means changing all three places.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "Generic",
        this,
        10,
    ).apply {
        // Only id and icon are flagged optional, so input may leave them out; elements 2 to 9 are
        // flagged required.
        addElement("id", isOptional = true)
        addElement("icon", isOptional = true)
        addElement("balanceChangeTextViewState", isOptional = false)
        addElement("titleTextViewState", isOptional = false)
        addElement("earnedDateTextViewState", isOptional = false)
        addElement("expiringTextViewState", isOptional = false)
        addElement("expiringDateTextViewState", isOptional = false)
        addElement("balanceViewState", isOptional = false)
        addElement("reasonHeadlineViewState", isOptional = false)
        addElement("reasonSectionViewState", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Position i holds the serializer for element i. Positions 1 and 8 are read through .value
     * from Generic's shared table and cast to KSerializer, while the others are obtained directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            Generic.`$childSerializers`[1].value as KSerializer<*>,
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlySectionViewState.serializer(),
            Generic.`$childSerializers`[8].value as KSerializer<*>,
            SwiftlySectionViewState.serializer(),
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RewardPointsHistoryDetailsContentViewState.ContentView.Generic,
    ) {
        // endStructure has to follow the field writes so the format can finish the object it
        // opened here.
        val composite = encoder.beginStructure(descriptor)
        // Field writing is handed to Generic with the same descriptor, so the element indices line
        // up with the ones declared above.
        Generic.`write$Self$presentation_loyalty_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RewardPointsHistoryDetailsContentViewState
        .ContentView.Generic {
        // Slot names are out of step with indices: result2 to result9 hold elements 0 to 7, while
        // result0 and result1 hold elements 8 and 9.
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = Generic.`$childSerializers`
        var result0: SwiftlyHeadlineViewState? = null
        var result1: SwiftlySectionViewState? = null
        var result2: String? = null
        var result3: SemanticIcon? = null
        var result4: SwiftlyTextViewState? = null
        var result5: SwiftlyTextViewState? = null
        var result6: SwiftlyTextViewState? = null
        var result7: SwiftlyTextViewState? = null
        var result8: SwiftlyTextViewState? = null
        var result9: SwiftlySectionViewState? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        // Runs until the decoder reports DECODE_DONE. Elements may arrive in any order, and a
        // repeated index overwrites its slot while its bit, already set, stays set.
        while (true) {
            // Any index other than DECODE_DONE or 0 to 9 reaches the else branch and throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    result2 = composite.decodeStringElement(desc, 0)
                    // Each branch ORs in bit 1 shl index. For example, input with only id and
                    // balanceChangeTextViewState gives seen = 0x1 or 0x4 = 0x5, and all ten
                    // elements give 0x3FF.
                    seen = seen or 0x1
                }

                1 -> {
                    // The slot's current value, which is null the first time, is passed in as the
                    // previous value for this element.
                    result3 = composite.decodeSerializableElement(
                        desc,
                        1,
                        childSerializers[1].value as KSerializer<SemanticIcon>,
                        result3,
                    )
                    seen = seen or 0x2
                }

                2 -> {
                    result4 = composite.decodeSerializableElement(
                        desc,
                        2,
                        SwiftlyTextViewState.serializer(),
                        result4,
                    )
                    seen = seen or 0x4
                }

                3 -> {
                    result5 = composite.decodeSerializableElement(
                        desc,
                        3,
                        SwiftlyTextViewState.serializer(),
                        result5,
                    )
                    seen = seen or 0x8
                }

                4 -> {
                    result6 = composite.decodeSerializableElement(
                        desc,
                        4,
                        SwiftlyTextViewState.serializer(),
                        result6,
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    result7 = composite.decodeSerializableElement(
                        desc,
                        5,
                        SwiftlyTextViewState.serializer(),
                        result7,
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    result8 = composite.decodeSerializableElement(
                        desc,
                        6,
                        SwiftlyTextViewState.serializer(),
                        result8,
                    )
                    seen = seen or 0x40
                }

                7 -> {
                    result9 = composite.decodeSerializableElement(
                        desc,
                        7,
                        SwiftlySectionViewState.serializer(),
                        result9,
                    )
                    seen = seen or 0x80
                }

                // Like element 1, this serializer comes from Generic's table and needs an
                // unchecked cast, which is why deserialize suppresses UNCHECKED_CAST.
                8 -> {
                    result0 = composite.decodeSerializableElement(
                        desc,
                        8,
                        childSerializers[8].value as KSerializer<SwiftlyHeadlineViewState>,
                        result0,
                    )
                    seen = seen or 0x100
                }

                9 -> {
                    result1 = composite.decodeSerializableElement(
                        desc,
                        9,
                        SwiftlySectionViewState.serializer(),
                        result1,
                    )
                    seen = seen or 0x200
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE. Slots for elements that never arrived stay null when the
        // Generic is built.
        composite.endStructure(desc)
        // Arguments follow element order, from id through reasonSectionViewState, after the seen
        // mask, and the final argument is passed as null.
        return Generic(
            seen,
            result2,
            result3,
            result4,
            result5,
            result6,
            result7,
            result8,
            result9,
            result0,
            result1,
            null,
        )
    }

    companion object {
        /**
         * Created once with the companion and returned by GenericCompanion.serializer().
         */
        val INSTANCE = GenericSerializer()
    }
}
