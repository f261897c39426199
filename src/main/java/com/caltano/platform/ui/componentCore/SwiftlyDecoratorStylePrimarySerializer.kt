/*
 * Converts SwiftlyDecoratorStyle.Primary to and from kotlinx.serialization formats as a structure
 * with one required element, semanticLeadingText. The descriptor declares that element.
 * childSerializers and deserialize both take its serializer from Primary.childSerializers[0], and
 * serialize hands field writing to Primary.write$Self. Reading walks the element indices the
 * decoder reports, records the ones seen in a mask and passes that mask to the Primary
 * constructor.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Primary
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
public object SwiftlyDecoratorStylePrimarySerializer : GeneratedSerializer<Primary> {
    /**
     * Index 0 is the only element, and false declares it as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Primary", this, 1).apply {
        addElement("semanticLeadingText", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // This is the same entry that deserialize reads with, so the serializer this method
        // reports and the one used for reading are alike.
        return arrayOf(Primary.childSerializers[0].value)
    }

    override fun deserialize(decoder: Decoder): Primary {
        val result: Primary = decoder.decodeStructure(descriptor) {
            var flag: Boolean = true
            // bit mask of the elements that were read
            var index: UByte = 0u
            var semanticLeadingText: SemanticText? = null
            while (flag) {
                val k: Int = decodeElementIndex(descriptor)
                when (k) {
                    0 -> {
                        // Reading element 0 sets bit 0, since 1 shl 0 is 1, and the mask becomes
                        // 1. If the key never appears, the mask stays 0 and the text stays null.
                        index = index or (1 shl k).toUByte()
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded with the earlier result at hand.
                        semanticLeadingText = decodeSerializableElement(descriptor, k, Primary.childSerializers[k].value, semanticLeadingText)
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
            Primary(index.toInt(), semanticLeadingText, null)
        }
        return result
    }

    override fun serialize(encoder: Encoder, value: Primary) {
        encoder.encodeStructure(descriptor) {
            // Field writing is left to Primary.write$Self, inside the structure that
            // encodeStructure begins and ends around it.
            Primary.`write$Self`(value, this, descriptor)
        }
    }
}
