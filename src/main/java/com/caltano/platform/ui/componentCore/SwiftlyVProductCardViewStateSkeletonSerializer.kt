/*
 * Converts a Skeleton state to and from a kotlinx.serialization structure holding one optional
 * string element named id. deserialize reads elements until the decoder is done, keeping the
 * string and a one-bit presence mask, then builds Skeleton from them, while serialize is handed to
 * Skeleton's own write$Self inside a begin/end structure pair.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SwiftlyVProductCardViewStateSkeletonSerializer :
    GeneratedSerializer<SwiftlyVProductCardViewState.Skeleton> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Skeleton",
            this, 1
        ).also {
            // Marked optional, so input may omit id entirely; the descriptor then yields no
            // element and the loop ends at once.
            it.addElement("id", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): SwiftlyVProductCardViewState.Skeleton {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Property initialization
        var isCompleted: Boolean = false
        // bit 0 is set once the id has been decoded
        var seen0 = 0
        var field0: String? = null

        while (!isCompleted) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isCompleted = true
                0 -> {
                    field0 = compositeDecoder.decodeStringElement(descriptor, index)
                    // Plain assignment instead of or-ing a bit gives the same result here because
                    // index 0 is the only element.
                    seen0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // With no id in input, the mask is 0 and field0 null; with an id, the mask is 1 and the
        // decoded string goes through.
        return SwiftlyVProductCardViewState.Skeleton(seen0, field0, null)
    }

    override fun serialize(encoder: Encoder, value: SwiftlyVProductCardViewState.Skeleton) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        SwiftlyVProductCardViewState.Skeleton.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
