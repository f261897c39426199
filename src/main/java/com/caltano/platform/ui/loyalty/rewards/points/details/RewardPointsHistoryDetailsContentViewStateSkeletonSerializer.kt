/*
 * Converts a Skeleton view state to and from kotlinx.serialization formats as a six-element
 * structure: a string id, four SwiftlyTextViewState fields and one SwiftlyRowViewState. serialize
 * opens the structure, lets Skeleton's write$Self emit the fields, then closes it. deserialize
 * takes elements in the order the decoder reports them, keeps each in a local, marks it in a
 * bitmask and passes values and mask to Skeleton's constructor. The row view state's serializer is
 * read from a lazy array on Skeleton rather than referenced directly.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewStateSerializer
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.Skeleton
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated("")
object RewardPointsHistoryDetailsContentViewStateSkeletonSerializer : GeneratedSerializer<Skeleton> {
    /**
     * All six elements are optional; this index order is shared with childSerializers and with the
     * bits set in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Skeleton", this, 6).also {
        it.addElement("id", isOptional = true)
        it.addElement("balanceChangeTextViewState", isOptional = true)
        it.addElement("titleTextViewState", isOptional = true)
        it.addElement("earnedDateTextViewState", isOptional = true)
        it.addElement("expiringTextViewState", isOptional = true)
        it.addElement("balanceViewState", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Skeleton) {
        val output = encoder.beginStructure(descriptor)
        Skeleton.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 5 takes its serializer from Skeleton's lazy array, and reading value creates it
        // on first use; the other entries are referenced directly.
        val lazySerializers = Skeleton.`$childSerializers`
        return arrayOf(
            String.serializer(),
            SwiftlyTextViewStateSerializer,
            SwiftlyTextViewStateSerializer,
            SwiftlyTextViewStateSerializer,
            SwiftlyTextViewStateSerializer,
            lazySerializers[5].value,
        )
    }

    /**
     * The cast of the lazy element-5 serializer to KSerializer<SwiftlyRowViewState> in the loop is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Skeleton {
        val dec = decoder.beginStructure(descriptor)
        val lazySerializers = Skeleton.`$childSerializers`
        // bit n is set when element n was decoded
        var set_isDefined = 0
        // Each field starts null and stays null if its key never appears.
        var id: String? = null
        var balanceChangeTextViewState: SwiftlyTextViewState? = null
        var titleTextViewState: SwiftlyTextViewState? = null
        var earnedDateTextViewState: SwiftlyTextViewState? = null
        var expiringTextViewState: SwiftlyTextViewState? = null
        var balanceViewState: SwiftlyRowViewState? = null
        loop@ while (true) {
            // decodeElementIndex returns -1 once no elements remain, ending the loop; any index
            // above 5 throws UnknownFieldException.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> { id = dec.decodeStringElement(descriptor, 0); set_isDefined = set_isDefined or 1 }
                1 -> { balanceChangeTextViewState = dec.decodeSerializableElement(descriptor, 1, SwiftlyTextViewStateSerializer, balanceChangeTextViewState); set_isDefined = set_isDefined or 2 }
                2 -> { titleTextViewState = dec.decodeSerializableElement(descriptor, 2, SwiftlyTextViewStateSerializer, titleTextViewState); set_isDefined = set_isDefined or 4 }
                3 -> { earnedDateTextViewState = dec.decodeSerializableElement(descriptor, 3, SwiftlyTextViewStateSerializer, earnedDateTextViewState); set_isDefined = set_isDefined or 8 }
                // Each bit is 1 shifted left by the index, so index 4 sets 0x10 and index 5 sets
                // 0x20.
                4 -> { expiringTextViewState = dec.decodeSerializableElement(descriptor, 4, SwiftlyTextViewStateSerializer, expiringTextViewState); set_isDefined = set_isDefined or 0x10 }
                5 -> { balanceViewState = dec.decodeSerializableElement(descriptor, 5, lazySerializers[5].value as KSerializer<SwiftlyRowViewState>, balanceViewState); set_isDefined = set_isDefined or 0x20 }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // For example, if only id and earnedDateTextViewState arrive, the mask is 1 or 8 = 9 and
        // the other four view states are passed as null.
        return Skeleton(
            set_isDefined,
            id,
            balanceChangeTextViewState,
            titleTextViewState,
            earnedDateTextViewState,
            expiringTextViewState,
            balanceViewState,
            null,
        )
    }
}
