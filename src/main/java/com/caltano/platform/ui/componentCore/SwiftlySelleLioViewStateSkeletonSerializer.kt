/*
 * Converts Skeleton to and from kotlinx.serialization formats as a structure with one optional
 * String element, id. Decoding reads whatever elements the decoder yields, notes whether id
 * arrived in a one-bit mask and passes the mask with the value to the class constructor. Encoding
 * lets the class's write$Self write the field between beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Skeleton
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(message = "Not for direct use.")
object SwiftlySelleLioViewStateSkeletonSerializer : GeneratedSerializer<Skeleton> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Skeleton",
        SwiftlySelleLioViewStateSkeletonSerializer,
        1
    ).apply {
        // true makes id optional, so an empty structure decodes with seen = 0 and id null.
        addElement("id", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): Skeleton {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var id: String? = null
        var shouldContinue = true
        while (shouldContinue) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    id = decoder.decodeStringElement(descriptor, 0)
                    // Assigning 1 rather than or-ing it in gives the same result here, because id
                    // is the only element.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // seen is 0 or 1 here, and the trailing null fills the constructor's final parameter.
        return Skeleton(
            seen,
            id,
            null
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Skeleton) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        Skeleton.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
