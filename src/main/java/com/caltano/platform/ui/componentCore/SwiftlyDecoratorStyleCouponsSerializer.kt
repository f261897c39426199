/*
 * Encodes and decodes SwiftlyDecoratorStyle.Coupons as a structure with exactly one required
 * element, semanticTrailingText, a SemanticText. The descriptor declares that element at index 0.
 * deserialize and childSerializers look up its serializer in Coupons' `$childSerializers`.
 * Decoding walks the reported element indices, tracks which ones arrived in a bit mask, and hands
 * the mask and value to the constructor. Encoding delegates the field writes to Coupons'
 * `write$Self` inside an opened structure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Deprecated("Generated serializer")
public object SwiftlyDecoratorStyleCouponsSerializer : GeneratedSerializer<SwiftlyDecoratorStyle.Coupons> {
  /**
   * Only one element is added, at index 0, and false declares it required.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Coupons", this, 1).apply {
    addElement("semanticTrailingText", false)
  }

  /**
   * The entry is read through .value, the same access deserialize uses for element 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SwiftlyDecoratorStyle.Coupons.`$childSerializers`[0].value)

  override fun deserialize(decoder: Decoder): SwiftlyDecoratorStyle.Coupons {
    val serializers = SwiftlyDecoratorStyle.Coupons.`$childSerializers`
    // bit n is set once element n has been decoded
    var bitMask0: Int = 0
    var field0: SemanticText? = null

    decoder.decodeStructure(descriptor) {
      var done: Boolean = false
      while (!done) {
        // The loop runs until the decoder reports -1; an unknown index throws instead of being
        // skipped.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            // The earlier field0 is passed in as the previous value, and a second occurrence of
            // the element replaces it.
            field0 = decodeSerializableElement(descriptor, index, serializers[0].value as KSerializer<SemanticText>, field0)
            bitMask0 = bitMask0 or 0b1
          }

          -1 -> done = true
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // For example, one semanticTrailingText element gives mask 0b1 (1) and a non-null field0,
    // while none gives mask 0 and null.
    return SwiftlyDecoratorStyle.Coupons(bitMask0, field0, null)
  }

  override fun serialize(encoder: Encoder, `value`: SwiftlyDecoratorStyle.Coupons) {
    encoder.encodeStructure(descriptor) {
      SwiftlyDecoratorStyle.Coupons.`write$Self`(value, this, descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
