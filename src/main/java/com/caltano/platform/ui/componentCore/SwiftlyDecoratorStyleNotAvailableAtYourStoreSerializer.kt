/*
 * Maps SwiftlyDecoratorStyle.NotAvailableAtYourStore to and from a serialized structure with one
 * required SemanticText element named semanticTrailingText. The descriptor sets the serial name
 * and element index 0. Both childSerializers and deserialize take that element's serializer from
 * NotAvailableAtYourStore's `$childSerializers`. deserialize records in a bit mask whether the
 * element arrived, then builds the instance from the mask and the decoded value. serialize opens a
 * structure and lets the type's `write$Self` emit its fields.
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
public object SwiftlyDecoratorStyleNotAvailableAtYourStoreSerializer :
    GeneratedSerializer<SwiftlyDecoratorStyle.NotAvailableAtYourStore> {
  /**
   * The count 1 and the single addElement call must agree, and false marks semanticTrailingText as
   * required.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.NotAvailableAtYourStore", this, 1).apply {
    addElement("semanticTrailingText", false)
  }

  /**
   * Uses the same serializer entry as index 0 in deserialize, so both directions treat the element
   * alike.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SwiftlyDecoratorStyle.NotAvailableAtYourStore.`$childSerializers`[0].value)

  override fun deserialize(decoder: Decoder): SwiftlyDecoratorStyle.NotAvailableAtYourStore {
    val serializers = SwiftlyDecoratorStyle.NotAvailableAtYourStore.`$childSerializers`
    // bit n is set once element n has been decoded
    var bitMask0: Int = 0
    var field0: SemanticText? = null

    decoder.decodeStructure(descriptor) {
      var done: Boolean = false
      while (!done) {
        // Reading stops at -1, and any index other than 0 throws at once.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            // If the element appears twice, the second decode gets the first result as its
            // previous value and replaces it.
            field0 = decodeSerializableElement(descriptor, index, serializers[0].value as KSerializer<SemanticText>, field0)
            bitMask0 = bitMask0 or 0b1
          }

          -1 -> done = true
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // If the structure had no element, the constructor receives mask 0 and a null field0, plus a
    // null last argument.
    return SwiftlyDecoratorStyle.NotAvailableAtYourStore(bitMask0, field0, null)
  }

  override fun serialize(encoder: Encoder, `value`: SwiftlyDecoratorStyle.NotAvailableAtYourStore) {
    encoder.encodeStructure(descriptor) {
      SwiftlyDecoratorStyle.NotAvailableAtYourStore.`write$Self`(value, this, descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
