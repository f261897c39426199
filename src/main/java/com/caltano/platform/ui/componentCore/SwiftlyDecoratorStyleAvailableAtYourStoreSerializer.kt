/*
 * Reads and writes SwiftlyDecoratorStyle.AvailableAtYourStore as a one-element structure whose
 * only field, semanticTrailingText, holds a SemanticText. The descriptor names the type and lists
 * the element. deserialize loops over the indices the decoder reports, records each decoded
 * element in a bit mask, and builds the value from the mask and the field. serialize wraps the
 * type's own `write$Self` in an encoder structure, so field order and content come from that
 * method.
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
public object SwiftlyDecoratorStyleAvailableAtYourStoreSerializer :
    GeneratedSerializer<SwiftlyDecoratorStyle.AvailableAtYourStore> {
  /**
   * The string is the serial name formats see; the count 1 must match the single addElement call
   * below.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.AvailableAtYourStore", this, 1).apply {
    addElement("semanticTrailingText", false)
  }

  /**
   * Returns the same entry that deserialize uses for index 0, so encoding and decoding share one
   * element serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SwiftlyDecoratorStyle.AvailableAtYourStore.`$childSerializers`[0].value)

  override fun deserialize(decoder: Decoder): SwiftlyDecoratorStyle.AvailableAtYourStore {
    val serializers = SwiftlyDecoratorStyle.AvailableAtYourStore.`$childSerializers`
    // bit n is set once element n has been decoded
    var bitMask0: Int = 0
    var field0: SemanticText? = null

    decoder.decodeStructure(descriptor) {
      var done: Boolean = false
      while (!done) {
        // Decoding ends only on -1; any index other than 0 throws UnknownFieldException, so
        // unexpected elements stop the decode.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> {
            // The cast is unchecked; passing field0 as the previous value lets a repeated key
            // overwrite the earlier result.
            field0 = decodeSerializableElement(descriptor, index, serializers[0].value as KSerializer<SemanticText>, field0)
            bitMask0 = bitMask0 or 0b1
          }

          -1 -> done = true
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // With an empty structure the mask is 0 and field0 is null; both go to the constructor
    // together with a null final argument.
    return SwiftlyDecoratorStyle.AvailableAtYourStore(bitMask0, field0, null)
  }

  override fun serialize(encoder: Encoder, `value`: SwiftlyDecoratorStyle.AvailableAtYourStore) {
    encoder.encodeStructure(descriptor) {
      SwiftlyDecoratorStyle.AvailableAtYourStore.`write$Self`(value, this, descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
