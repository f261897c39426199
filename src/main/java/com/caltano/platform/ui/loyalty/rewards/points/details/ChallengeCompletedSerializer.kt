/*
 * Encodes and decodes ContentView.ChallengeCompleted as an eleven-element structure. The
 * descriptor fixes each element's name, index and optional flag, and childSerializers gives each
 * index its serializer. deserialize reads elements in any order into nullable locals, records each
 * index seen in a bit mask, then checks the mask before building the value. serialize writes all
 * eleven indices in order. The only instance lives in the companion and is reached through
 * ChallengeCompleted.serializer().
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opt-in is needed because GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException belong to the library's internal API.
 */
@OptIn(InternalSerializationApi::class)
class ChallengeCompletedSerializer private constructor() : GeneratedSerializer<ContentView.ChallengeCompleted> {
    /**
     * Element order sets the index that deserialize's `when` branches and serialize's calls use,
     * so adding, removing or reordering an element means changing the count, childSerializers,
     * both methods and the required mask together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ChallengeCompleted", this, 11).apply {
        // The second argument marks an element as optional; only id and icon pass true, so a
        // decoder may leave them out.
        addElement("id", true)
        addElement("icon", true)
        addElement("balanceChangeTextViewState", false)
        addElement("titleTextViewState", false)
        addElement("earnedDateTextViewState", false)
        addElement("expiringTextViewState", false)
        addElement("expiringDateTextViewState", false)
        addElement("balanceViewState", false)
        addElement("reasonHeadlineViewState", false)
        // This element is nullable yet not optional: the input must name it, even if its value is
        // null, or the mask check rejects the input.
        addElement("reasonChallengeCardViewState", false)
        addElement("reasonEmptyViewState", false)
    }

    /**
     * Array position must match descriptor index; index 9 is wrapped with `.nullable` so a null
     * card can pass through.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            SemanticIcon.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlyTextViewState.serializer(),
            SwiftlySectionViewState.serializer(),
            SwiftlyHeadlineViewState.serializer(),
            SwiftlyChallengeCardViewState.serializer().nullable,
            SwiftlySectionViewState.serializer(),
        )

    /**
     * Each element read fills one local and sets bit (1 shl index); for example, index 4 sets
     * 0x10. When decoding ends, the required bits are checked before the locals are unwrapped.
     */
    override fun deserialize(decoder: Decoder): ContentView.ChallengeCompleted {
        var bitMask0 = 0
        var local0: String? = null
        var local1: SemanticIcon? = null
        var local2: SwiftlyTextViewState? = null
        var local3: SwiftlyTextViewState? = null
        var local4: SwiftlyTextViewState? = null
        var local5: SwiftlyTextViewState? = null
        var local6: SwiftlyTextViewState? = null
        var local7: SwiftlySectionViewState? = null
        var local8: SwiftlyHeadlineViewState? = null
        var local9: SwiftlyChallengeCardViewState? = null
        var local10: SwiftlySectionViewState? = null
        // Every beginStructure must be paired with the endStructure below, which runs only after
        // the loop ends normally.
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var done0 = false
        while (!done0) {
            // Indices come in the order the input holds them; a key that appears twice overwrites
            // its local, and its bit is simply set again.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    done0 = true
                0 -> {
                    local0 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The earlier value is passed as previousValue, so a repeated key is decoded
                    // with the first result at hand.
                    local1 = input.decodeSerializableElement(descriptor, index, SemanticIcon.serializer(), local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyTextViewState.serializer(),
                        local2,
                    )
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyTextViewState.serializer(),
                        local3,
                    )
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyTextViewState.serializer(),
                        local4,
                    )
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyTextViewState.serializer(),
                        local5,
                    )
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyTextViewState.serializer(),
                        local6,
                    )
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlySectionViewState.serializer(),
                        local7,
                    )
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlyHeadlineViewState.serializer(),
                        local8,
                    )
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    // Here a null in the input is accepted and stored, and the bit is still set,
                    // which is what lets an explicit null satisfy the mask.
                    local9 = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        SwiftlyChallengeCardViewState.serializer(),
                        local9,
                    )
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    local10 = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SwiftlySectionViewState.serializer(),
                        local10,
                    )
                    bitMask0 = bitMask0 or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure comes before the mask check, so a missing field is reported only
        // after the whole object has been read.
        input.endStructure(descriptor)
        // every element except id and icon is required
        if (0x7FC != (0x7FC and bitMask0)) {
            // Example: if the input has everything but reasonEmptyViewState, bitMask0 is 0x3FF;
            // 0x3FF and 0x7FC gives 0x3FC, which differs from 0x7FC, so this throws and names the
            // missing element from the descriptor.
            throwMissingFieldException(bitMask0, 0x7FC, descriptor)
        }
        // local9 is passed without `!!` because null is a legal value for it. The optional id and
        // icon fall back to the defaults the view state declares when the input leaves them out.
        return ContentView.ChallengeCompleted(
            id = local0 ?: "",
            icon = local1 ?: SemanticIcon.Trophy,
            balanceChangeTextViewState = local2!!,
            titleTextViewState = local3!!,
            earnedDateTextViewState = local4!!,
            expiringTextViewState = local5!!,
            expiringDateTextViewState = local6!!,
            balanceViewState = local7!!,
            reasonHeadlineViewState = local8!!,
            reasonChallengeCardViewState = local9,
            reasonEmptyViewState = local10!!,
        )
    }

    override fun serialize(encoder: Encoder, value: ContentView.ChallengeCompleted) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // id and icon are written on every call even though decoding treats them as optional, so
        // output from here always carries all eleven elements.
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeSerializableElement(descriptor, 1, SemanticIcon.serializer(), value.icon)
        output.encodeSerializableElement(
            descriptor,
            2,
            SwiftlyTextViewState.serializer(),
            value.balanceChangeTextViewState,
        )
        output.encodeSerializableElement(descriptor, 3, SwiftlyTextViewState.serializer(), value.titleTextViewState)
        output.encodeSerializableElement(
            descriptor,
            4,
            SwiftlyTextViewState.serializer(),
            value.earnedDateTextViewState,
        )
        output.encodeSerializableElement(descriptor, 5, SwiftlyTextViewState.serializer(), value.expiringTextViewState)
        output.encodeSerializableElement(
            descriptor,
            6,
            SwiftlyTextViewState.serializer(),
            value.expiringDateTextViewState,
        )
        output.encodeSerializableElement(descriptor, 7, SwiftlySectionViewState.serializer(), value.balanceViewState)
        output.encodeSerializableElement(
            descriptor,
            8,
            SwiftlyHeadlineViewState.serializer(),
            value.reasonHeadlineViewState,
        )
        // The nullable variant lets a null card be written as an explicit null rather than
        // failing.
        output.encodeNullableSerializableElement(
            descriptor,
            9,
            SwiftlyChallengeCardViewState.serializer(),
            value.reasonChallengeCardViewState,
        )
        output.encodeSerializableElement(
            descriptor,
            10,
            SwiftlySectionViewState.serializer(),
            value.reasonEmptyViewState,
        )
        output.endStructure(descriptor)
    }

    /**
     * ChallengeCompleted has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    companion object {
        // With the constructor private, this is the only place an instance is made, and the
        // companion's serializer() returns it.
        val instance: ChallengeCompletedSerializer = ChallengeCompletedSerializer()
    }
}
