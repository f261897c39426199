/*
 * Converts SwiftlyDecoratorStyle.Unavailable to and from kotlinx.serialization formats as a
 * structure with one required element, semanticTrailingText. The descriptor declares that element.
 * childSerializers and deserialize both take its serializer from Unavailable.childSerializers[0],
 * and serialize hands field writing to Unavailable.write$Self. Reading loops over the element
 * indices the decoder reports, records the ones seen in a mask and passes that mask to the
 * Unavailable constructor.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Unavailable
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
public object SwiftlyDecoratorStyleUnavailableSerializer : GeneratedSerializer<Unavailable> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Unavailable", this, 1).apply {
        // Index 0 is the only element, and false declares it as not optional. Its key is
        // semanticTrailingText, not the trailingSemanticText spelling used by Skeleton.
        addElement("semanticTrailingText", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This is the same entry that deserialize reads with, so the serializer this method
        // reports and the one used for reading are alike.
        return arrayOf(Unavailable.childSerializers[0].value)
    }

    override fun deserialize(decoder: Decoder): Unavailable {
        val result: Unavailable = decoder.decodeStructure(descriptor) {
            var flag: Boolean = true
            // bit mask of the elements that were read
            var index: UByte = 0u
            var semanticTrailingText: SemanticText? = null
            while (flag) {
                val k: Int = decodeElementIndex(descriptor)
                when (k) {
                    0 -> {
                        // Reading element 0 sets bit 0, since 1 shl 0 is 1, and the mask becomes
                        // 1. If the key never appears, the mask stays 0 and the text stays null.
                        index = index or (1 shl k).toUByte()
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded with the earlier result at hand.
                        semanticTrailingText = decodeSerializableElement(descriptor, k, Unavailable.childSerializers[k].value, semanticTrailingText)
                    }
                    // The loop ends only here. Any index other than 0 or DECODE_DONE throws
                    // UnknownFieldException.
                    CompositeDecoder.Companion.DECODE_DONE -> {
                        flag = false
                    }
                    else -> throw UnknownFieldException(k)
                }
            }
            // The mask goes first so the constructor receives which elements were read, and the
            // third argument is null.
            Unavailable(index.toInt(), semanticTrailingText, null)
        }
        return result
    }

    override fun serialize(encoder: Encoder, value: Unavailable) {
        encoder.encodeStructure(descriptor) {
            // Field writing is left to Unavailable.write$Self, inside the structure that
            // encodeStructure begins and ends around it.
            Unavailable.`write$Self`(value, this, descriptor)
        }
    }
}
