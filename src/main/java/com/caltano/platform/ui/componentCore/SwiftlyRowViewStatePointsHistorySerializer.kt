/*
 * Converts SwiftlyRowViewState.PointsHistory to and from kotlinx.serialization formats as ten
 * indexed elements: texts, an icon and its tint, an amount change type, a divider flag and a tap
 * action. init builds the descriptor once, and its element order fixes the indices used by
 * childSerializers, deserialize and the class's writeSelf. deserialize gathers values in any
 * order, notes each decoded index as a bit of a mask and passes both to the class's constructor.
 * serialize wraps writeSelf in beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.DeserializationStrategy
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

@InternalSerializationApi
object SwiftlyRowViewStatePointsHistorySerializer :
    GeneratedSerializer<SwiftlyRowViewState.PointsHistory> {
    /**
     * Set once in init. Changing the element order there shifts every index that the other methods
     * rely on.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count of 10 has to match the ten addElement calls that follow.
        val serialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.caltano.platform.ui.componentCore.SwiftlyRowViewState.PointsHistory",
                this,
                10
            )
        // Only id, icon and iconTint are marked optional. The remaining seven elements, from
        // labelText to tapAction, are marked required.
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("icon", true)
        serialDescriptor.addElement("iconTint", true)
        serialDescriptor.addElement("labelText", false)
        serialDescriptor.addElement("subtitleText", false)
        serialDescriptor.addElement("amountChangeText", false)
        serialDescriptor.addElement("amountChangeType", false)
        serialDescriptor.addElement("totalRemainingText", false)
        serialDescriptor.addElement("showDivider", false)
        serialDescriptor.addElement("tapAction", false)
        descriptor = serialDescriptor
    }

    /**
     * The array order must match the descriptor. Indices 0, 3, 4, 5 and 7 are Strings, 8 is the
     * Boolean, and 1, 2, 6 and 9 come from the class's childSerializers array. Only icon at index
     * 1 is wrapped with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = SwiftlyRowViewState.PointsHistory.childSerializers
        return arrayOf(
            String.serializer(),
            (lazySerializers[1].value as KSerializer<SemanticIcon>).nullable,
            lazySerializers[2].value,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            lazySerializers[6].value,
            String.serializer(),
            Boolean.serializer(),
            lazySerializers[9].value
        )
    }

    /**
     * Builds a PointsHistory from whatever elements the input contains. Missing elements leave
     * their variable null, or false for showDivider, with the matching mask bit clear.
     */
    override fun deserialize(decoder: Decoder): SwiftlyRowViewState.PointsHistory {
        val serialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers = SwiftlyRowViewState.PointsHistory.childSerializers
        var tapAction: Function1<Any?, Unit>? = null
        var id: String? = null
        var icon: SemanticIcon? = null
        var iconTint: SemanticColor? = null
        var labelText: String? = null
        var subtitleText: String? = null
        var amountChangeText: String? = null
        var amountChangeType: SwiftlyRowViewState.AmountChangeType? = null
        var totalRemainingText: String? = null
        var showDivider = false
        var reading = true
        // Each decoded index n sets bit n. For example, decoding id, labelText and
        // amountChangeType sets 1 + 8 + 64 = 73.
        var seenMask = 0
        while (reading) {
            // The loop ends on -1, the decoder's end value, and any index beyond 0 to 9 throws
            // UnknownFieldException.
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> reading = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // icon is the only element read with the nullable decode, so an explicit null
                    // is accepted here.
                    icon = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        lazySerializers[1].value as DeserializationStrategy<SemanticIcon>,
                        icon
                    )
                    seenMask = seenMask or 2
                }
                2 -> {
                    // The value already read is passed back as the previous value, which the
                    // decoder may use if iconTint appears again.
                    iconTint = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        2,
                        lazySerializers[2].value as DeserializationStrategy<SemanticColor>,
                        iconTint
                    )
                    seenMask = seenMask or 4
                }
                3 -> {
                    labelText = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    subtitleText = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    // amountChangeText and totalRemainingText are plain strings read directly,
                    // unlike amountChangeType, which goes through its own serializer.
                    amountChangeText = compositeDecoder.decodeStringElement(serialDescriptor, 5)
                    seenMask = seenMask or 32
                }
                6 -> {
                    // amountChangeType is decoded with the serializer in slot 6, cast to the
                    // AmountChangeType strategy.
                    amountChangeType = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        6,
                        lazySerializers[6].value as DeserializationStrategy<SwiftlyRowViewState.AmountChangeType>,
                        amountChangeType
                    )
                    seenMask = seenMask or 64
                }
                7 -> {
                    totalRemainingText = compositeDecoder.decodeStringElement(serialDescriptor, 7)
                    seenMask = seenMask or 128
                }
                8 -> {
                    showDivider = compositeDecoder.decodeBooleanElement(serialDescriptor, 8)
                    seenMask = seenMask or 256
                }
                9 -> {
                    // The tap action uses slot 9, cast to the function type the constructor
                    // expects.
                    tapAction = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        9,
                        lazySerializers[9].value as DeserializationStrategy<Function1<Any?, Unit>>,
                        tapAction
                    )
                    seenMask = seenMask or 512
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        // The structure is closed before the object is constructed, so the decoder finishes
        // reading first.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask comes first, then the values in descriptor order, with null for the trailing
        // marker parameter.
        return SwiftlyRowViewState.PointsHistory(
            seenMask, // bitmask of decoded elements
            id, // id
            icon, // icon
            iconTint, // iconTint
            labelText, // labelText
            subtitleText, // subtitleText
            amountChangeText, // amountChangeText
            amountChangeType, // amountChangeType
            totalRemainingText, // totalRemainingText
            showDivider, // showDivider
            tapAction, // tapAction
            null // serializationConstructorMarker
        )
    }

    /**
     * Delegates all field writing to the class's writeSelf, which is given this descriptor between
     * the opening and closing of the structure.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.PointsHistory) {
        val serialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        SwiftlyRowViewState.PointsHistory.writeSelf(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * Returns an empty array because no type-argument serializers are involved.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
