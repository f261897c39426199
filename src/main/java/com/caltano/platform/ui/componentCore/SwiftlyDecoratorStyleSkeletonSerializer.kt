/*
 * Converts SwiftlyDecoratorStyle.Skeleton to and from kotlinx.serialization formats as a structure
 * with one optional element, keyed trailingSemanticText. The descriptor declares that key.
 * childSerializers and deserialize both take its serializer from Skeleton.childSerializers[0], and
 * serialize hands field writing to Skeleton.write$Self. Reading loops over the element indices the
 * decoder reports, records the ones seen in a mask and passes that mask to the Skeleton
 * constructor.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Skeleton
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(
    message = "This synthesized declaration should not be used directly",
)
@OptIn(InternalSerializationApi::class)
public object SwiftlyDecoratorStyleSkeletonSerializer : GeneratedSerializer<Skeleton> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Skeleton", this, 1).apply {
        // The key in the data is trailingSemanticText, though the local variable below is named
        // semanticTrailingText. True marks it as optional, so input may leave it out.
        addElement("trailingSemanticText", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This is the same entry that deserialize reads with, so the serializer this method
        // reports and the one used for reading are alike.
        return arrayOf(Skeleton.childSerializers[0].value)
    }

    override fun deserialize(decoder: Decoder): Skeleton {
        val result: Skeleton = decoder.decodeStructure(descriptor) {
            var flag: Boolean = true
            // bit mask of the elements that were read
            var index: UByte = 0u
            var semanticTrailingText: SemanticText? = null
            while (flag) {
                val k: Int = decodeElementIndex(descriptor)
                when (k) {
                    0 -> {
                        // Reading element 0 sets bit 0, since 1 shl 0 is 1, and the mask becomes
                        // 1. When the optional key is absent, the mask stays 0 and the text stays
                        // null.
                        index = index or (1 shl k).toUByte()
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded with the earlier result at hand.
                        semanticTrailingText = decodeSerializableElement(descriptor, k, Skeleton.childSerializers[k].value, semanticTrailingText)
                    }
                    // The loop ends only here. Any index other than 0 or DECODE_DONE throws
                    // UnknownFieldException.
                    CompositeDecoder.Companion.DECODE_DONE -> {
                        flag = false
                    }
                    else -> throw UnknownFieldException(k)
                }
            }
            // The mask goes first so the constructor receives whether the text was read, and the
            // third argument is null.
            Skeleton(index.toInt(), semanticTrailingText, null)
        }
        return result
    }

    override fun serialize(encoder: Encoder, value: Skeleton) {
        encoder.encodeStructure(descriptor) {
            // Field writing is left to Skeleton.write$Self, inside the structure that
            // encodeStructure begins and ends around it.
            Skeleton.`write$Self`(value, this, descriptor)
        }
    }
}
