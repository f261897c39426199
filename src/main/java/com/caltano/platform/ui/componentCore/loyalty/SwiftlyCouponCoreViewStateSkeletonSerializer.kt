/*
 * Converts SwiftlyCouponCoreViewState.Skeleton to and from kotlinx.serialization formats using a
 * two-element descriptor, id then style. Encoding wraps the class's writeSelf in a begin and end
 * structure pair. Decoding reads elements by index and marks each one in a bitmask, then uses a
 * default for a missing id and throws for a missing style.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SwiftlyCouponCoreViewStateSkeletonSerializer :
    GeneratedSerializer<SwiftlyCouponCoreViewState.Skeleton> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState.Skeleton", this, 2
  ).apply {
    // id is optional, so when it is absent deserialize substitutes an empty string instead of
    // throwing.
    addElement("id", true)
    addElement("style", false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun serialize(encoder: Encoder, `value`: SwiftlyCouponCoreViewState.Skeleton) {
    val output = encoder.beginStructure(descriptor)
    SwiftlyCouponCoreViewState.Skeleton.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder):
      SwiftlyCouponCoreViewState.Skeleton {
    val input = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: SwiftlyCouponCoreStyle? = null
    var bitMask0 = 0
    var done = false
    // Reads indices until DECODE_DONE; any index other than 0 or 1 throws UnknownFieldException,
    // and a repeated index overwrites its local.
    while (!done) when(val index = input.decodeElementIndex(descriptor)) {
      CompositeDecoder.DECODE_DONE -> done = true
      0 -> {
        local0 = input.decodeStringElement(descriptor, 0)
        bitMask0 = bitMask0 or 0x1
      }
      1 -> {
        local1 = input.decodeSerializableElement(descriptor, 1,
            SwiftlyCouponCoreViewState.Skeleton.childSerializers.elementAt(1).value
                as KSerializer<SwiftlyCouponCoreStyle>, local1)
        bitMask0 = bitMask0 or 0x2
      }
      else -> throw UnknownFieldException(index)
    }
    input.endStructure(descriptor)
    // With only style present, bitMask0 is 0x2 and id becomes the empty string; with only id
    // present, bitMask0 is 0x1 and MissingFieldException names style.
    return SwiftlyCouponCoreViewState.Skeleton(
       id = if ((bitMask0 and 0x1) == 0) "" else local0!!,
       style = if ((bitMask0 and 0x2) == 0) throw
          MissingFieldException("style", descriptor.serialName) else local1!!)
  }

  /**
   * The order follows the descriptor: the String serializer for id, then element 1 of the class's
   * own childSerializers for style.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      SwiftlyCouponCoreViewState.Skeleton.childSerializers.elementAt(1).value)
}
