/*
 * Converts SwiftlyHProductCardViewState.Skeleton to and from kotlinx.serialization formats as a
 * one-element structure holding only id. deserialize reads elements in decoder order, records a
 * read id as bit 0x1, and passes the mask and value to the Skeleton constructor. serialize places
 * Skeleton's write$Self between beginStructure and endStructure. The single instance lives in the
 * companion.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.ui.componentCore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("")
public class SwiftlyHProductCardViewStateSkeletonSerializer private constructor() :
    GeneratedSerializer<SwiftlyHProductCardViewState.Skeleton> {

    /**
     * Holds one serializer, for element 0 (id), which is not wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): SwiftlyHProductCardViewState.Skeleton {
        // If the input has no id, the loop ends at DECODE_DONE with bitMask 0 and id null. With an
        // id present, it ends with bitMask 0x1.
        val output = decoder.beginStructure(descriptor)
        // Each bit records an element that was read from the input.
        var bitMask = 0
        var id: String? = null
        var input = true
        while (input) {
            when (val index = output.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    id = output.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        // The mask tells the constructor whether id was read, and the trailing null fills its last
        // parameter.
        return SwiftlyHProductCardViewState.Skeleton(bitMask, id, null)
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun serialize(encoder: Encoder, value: SwiftlyHProductCardViewState.Skeleton) {
        val output = encoder.beginStructure(descriptor)
        SwiftlyHProductCardViewState.Skeleton.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public companion object {

        // Must stay above descriptor, which receives this instance while the companion
        // initializes.
        @JvmField
        public val skeletonSerializer: SwiftlyHProductCardViewStateSkeletonSerializer = SwiftlyHProductCardViewStateSkeletonSerializer()

        private val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState.Skeleton", skeletonSerializer, 1).apply {
                // id is optional here, unlike in Loaded.Text where it is added as required.
                addElement("id", true)
            }
    }
}
