/*
 * Handles SwiftlyDecoratorStyle.Info in kotlinx.serialization as a structure of two required
 * SemanticText elements, semanticLeadingText at index 0 and semanticTrailingText at index 1. Both
 * element serializers come from Info's `$childSerializers`, in the same order as the descriptor.
 * deserialize accepts the elements in whatever order the decoder reports them. It marks each one
 * in its own mask bit and passes the mask and both fields to the constructor. serialize leaves the
 * actual writes to Info's `write$Self`.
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
public object SwiftlyDecoratorStyleInfoSerializer : GeneratedSerializer<SwiftlyDecoratorStyle.Info> {
  /**
   * The element count 2 matches the two addElement calls, whose order sets indices 0 and 1.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Info", this, 2).apply {
    addElement("semanticLeadingText", false)
    addElement("semanticTrailingText", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = SwiftlyDecoratorStyle.Info.`$childSerializers`
    // The array order must match the descriptor indices: position 0 serves the leading text and
    // position 1 the trailing text.
    return arrayOf(serializers[0].value,
    serializers[1].value)
  }

  override fun deserialize(decoder: Decoder): SwiftlyDecoratorStyle.Info {
    val serializers = SwiftlyDecoratorStyle.Info.`$childSerializers`
    // bit n is set once element n has been decoded
    var bitMask0: Int = 0
    var field0: SemanticText? = null
    var field1: SemanticText? = null

    decoder.decodeStructure(descriptor) {
      var done: Boolean = false
      while (!done) {
        // Indices can arrive in any order; -1 ends the loop and anything beyond 0 and 1 throws
        // UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            field0 = decodeSerializableElement(descriptor, index, serializers[0].value as KSerializer<SemanticText>, field0)
            bitMask0 = bitMask0 or 0b1
          }

          1 -> {
            // Element 1 sets bit 0b10 and leaves bit 0b1 to element 0, so the two bits never
            // overlap.
            field1 = decodeSerializableElement(descriptor, index, serializers[1].value as KSerializer<SemanticText>, field1)
            bitMask0 = bitMask0 or 0b10
          }

          -1 -> done = true
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // For example, input holding only semanticTrailingText gives mask 0b10 (2), a null field0 and
    // a decoded field1; the final argument is always null.
    return SwiftlyDecoratorStyle.Info(bitMask0, field0, field1, null)
  }

  override fun serialize(encoder: Encoder, `value`: SwiftlyDecoratorStyle.Info) {
    encoder.encodeStructure(descriptor) {
      SwiftlyDecoratorStyle.Info.`write$Self`(value, this, descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
