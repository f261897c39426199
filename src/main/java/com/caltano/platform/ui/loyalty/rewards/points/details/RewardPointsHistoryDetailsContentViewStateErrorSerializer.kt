/*
 * Converts an Error view state to and from kotlinx.serialization formats as a two-element
 * structure: an optional string id and a required empty-state view state. serialize opens the
 * structure, lets Error's write$Self emit the fields, then closes it. deserialize reads elements
 * in whatever order the decoder reports them, records each one in a bitmask and builds Error from
 * the values and that mask.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewStateSerializer
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.Error
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated("")
object RewardPointsHistoryDetailsContentViewStateErrorSerializer : GeneratedSerializer<Error> {
    /**
     * Index order here (0 id, 1 emptyStateViewState) must match childSerializers and the when
     * branches in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Error", this, 2).also {
        it.addElement("id", isOptional = true)
        it.addElement("emptyStateViewState", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: Error) {
        val output = encoder.beginStructure(descriptor)
        Error.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        SwiftlyEmptyStateViewStateSerializer,
    )

    override fun deserialize(decoder: Decoder): Error {
        val dec = decoder.beginStructure(descriptor)
        // bit n is set when element n was decoded
        var set_isDefined = 0
        var id: String? = null
        var emptyStateViewState: SwiftlyEmptyStateViewState? = null
        loop@ while (true) {
            // decodeElementIndex returns -1 once no elements remain, ending the loop; any index
            // above 1 throws UnknownFieldException.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                // A repeated id key overwrites the earlier value, and its bit stays set.
                0 -> { id = dec.decodeStringElement(descriptor, 0); set_isDefined = set_isDefined or 1 }
                1 -> { emptyStateViewState = dec.decodeSerializableElement(descriptor, 1, SwiftlyEmptyStateViewStateSerializer, emptyStateViewState); set_isDefined = set_isDefined or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // For example, input holding only emptyStateViewState gives mask 2 and a null id.
        return Error(set_isDefined, id, emptyStateViewState, null)
    }
}
