/*
 * Converts SwiftlyDecoratorStyle.Aisle to and from any kotlinx.serialization format as a structure
 * with one required element, semanticTrailingText, of type SemanticText. The descriptor fixes the
 * serial name and the element index. childSerializers and deserialize take the element's
 * serializer from Aisle's `$childSerializers` table. serialize opens a structure and leaves the
 * field writing to Aisle's own `write$Self`.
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
public object SwiftlyDecoratorStyleAisleSerializer : GeneratedSerializer<SwiftlyDecoratorStyle.Aisle> {
  /**
   * Element indices follow addElement order, so semanticTrailingText is index 0, and false marks
   * it as not optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Aisle", this, 1).apply {
    addElement("semanticTrailingText", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SwiftlyDecoratorStyle.Aisle.`$childSerializers`[0].value)

  override fun deserialize(decoder: Decoder): SwiftlyDecoratorStyle.Aisle {
    val serializers = SwiftlyDecoratorStyle.Aisle.`$childSerializers`
    // bit n is set once element n has been decoded
    var bitMask0: Int = 0
    var field0: SemanticText? = null

    decoder.decodeStructure(descriptor) {
      var done: Boolean = false
      while (!done) {
        // The decoder returns -1 when no elements remain; any index other than 0 is rejected with
        // UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            // A repeated key is decoded again with the current field0 as its previous value and
            // replaces it, while bit 0 stays set.
            field0 = decodeSerializableElement(descriptor, index, serializers[0].value as KSerializer<SemanticText>, field0)
            bitMask0 = bitMask0 or 0b1
          }

          -1 -> done = true
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // If the input never held element 0, the mask stays 0 and field0 stays null when both reach
    // the constructor; the last argument is always null here.
    return SwiftlyDecoratorStyle.Aisle(bitMask0, field0, null)
  }

  override fun serialize(encoder: Encoder, `value`: SwiftlyDecoratorStyle.Aisle) {
    encoder.encodeStructure(descriptor) {
      SwiftlyDecoratorStyle.Aisle.`write$Self`(value, this, descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
