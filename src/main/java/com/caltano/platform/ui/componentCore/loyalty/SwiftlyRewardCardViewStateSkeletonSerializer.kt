/*
 * Reads and writes a Skeleton reward card state as a structure of two elements: id as a string,
 * and buttonViewState through the button serializer. The descriptor fixes the order of the
 * elements and marks both as optional, so deserialize accepts input that lacks either one.
 * Decoding takes the elements in whatever order the decoder reports them and records in a bit mask
 * which ones arrived. It then picks the constructor call that passes only those values.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(message = "Do not use")
object SwiftlyRewardCardViewStateSkeletonSerializer : GeneratedSerializer<SwiftlyRewardCardViewState.Skeleton>
    {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState.Skeleton", this,
      2).apply {
    // Element indices 0 and 1 here must match the indices used in deserialize and serialize, and
    // the true argument marks each element as optional.
    addElement("id", true)
    addElement("buttonViewState", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), SwiftlyButtonViewState.serializer())

  override fun deserialize(decoder: Decoder): SwiftlyRewardCardViewState.Skeleton {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var loop = true
    // Bit 1 records that id was read and bit 2 that buttonViewState was read; if an element
    // appears twice, the later value overwrites the earlier one.
    var flags = 0
    var id: String? = null
    var buttonViewState: SwiftlyButtonViewState? = null
    while(loop) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> {
          loop = false
        }
        0 -> {
          id = input.decodeStringElement(descriptor, 0)
          flags = flags or 1
        }
        1 -> {
          buttonViewState = input.decodeSerializableElement(descriptor, 1,
              SwiftlyButtonViewState.serializer(), buttonViewState)
          flags = flags or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Elements missing from the input keep the constructor's default values.
    return when (flags) {
      // For example, input holding only an id gives flags 1 and takes the next branch, while empty
      // input gives flags 0 and falls through to the no-argument constructor.
      3 -> SwiftlyRewardCardViewState.Skeleton(id = id!!, buttonViewState = buttonViewState!!)
      1 -> SwiftlyRewardCardViewState.Skeleton(id = id!!)
      2 -> SwiftlyRewardCardViewState.Skeleton(buttonViewState = buttonViewState!!)
      else -> SwiftlyRewardCardViewState.Skeleton()
    }
  }

  override fun serialize(encoder: Encoder, value: SwiftlyRewardCardViewState.Skeleton): Unit {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // Both elements are always written, even when they hold their default values, so encoded
    // output never depends on the optional markings.
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeSerializableElement(descriptor, 1, SwiftlyButtonViewState.serializer(),
        value.buttonViewState)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
