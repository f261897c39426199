/*
 * Converts SwiftlyCouponCoreViewState.Content.Redeemed to and from any kotlinx.serialization
 * format through a descriptor of twelve required elements. Encoding opens a structure, hands
 * element writing to the class's writeSelf with the same descriptor, and then closes it. Decoding
 * reads elements by index in whatever order the format yields them, keeps each in a local and sets
 * one bit per index, then checks the bits and builds the object. childSerializers lists the
 * serializer for each index in descriptor order, so the descriptor names, the decode branches and
 * that array must stay aligned when fields change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SwiftlyCouponCoreViewStateContentRedeemedSerializer :
    GeneratedSerializer<SwiftlyCouponCoreViewState.Content.Redeemed> {
  /**
   * The serial name is the fully qualified class name, and 12 is the element count; it must equal
   * the number of addElement calls below, because element indices 0 to 11 come from their order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState.Content.Redeemed",
    this, 12
  ).apply {
    // Every element is added with optional set to false, so deserialize throws for any element
    // that is absent, including the nullable flag and imageSource and the Boolean hasNoImage.
    addElement("id", false)
    addElement("style", false)
    addElement("flag", false)
    addElement("imageSource", false)
    addElement("brandText", false)
    addElement("valueText", false)
    addElement("descriptionText", false)
    addElement("expirationDate", false)
    addElement("hasNoImage", false)
    addElement("descriptionHeader", false)
    addElement("dividerViewState", false)
    addElement("redeemedDate", false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun serialize(encoder: Encoder,
      `value`: SwiftlyCouponCoreViewState.Content.Redeemed) {
    // beginStructure and endStructure must wrap the element writes as a pair, and writeSelf
    // receives this same descriptor so its element indices match the ones deserialize reads.
    val output = encoder.beginStructure(descriptor)
    SwiftlyCouponCoreViewState.Content.Redeemed.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder):
      SwiftlyCouponCoreViewState.Content.Redeemed {
    // Locals start as null (false for local8) and keep that value until their index is read; the
    // starting value is never returned, because the bitmask checks below throw first.
    val input = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: SwiftlyCouponCoreStyle? = null
    var local2: SwiftlyFlagViewState? = null
    var local3: SwiftlyImageSource? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    var local8 = false
    var local9: SwiftlyHeadlineViewState? = null
    var local10: SwiftlyDividerViewState? = null
    var local11: String? = null
    // Bit n of bitMask0 records that element n was seen, so 0x1 is index 0 and 0x800 is index 11;
    // all twelve bits fit in one Int.
    var bitMask0 = 0
    var done = false
    // Loops until the format signals DECODE_DONE; a repeated index overwrites its local and sets
    // the same bit again, and any index outside 0 to 11 throws UnknownFieldException.
    while (!done) when(val index = input.decodeElementIndex(descriptor)) {
      CompositeDecoder.DECODE_DONE -> done = true
      0 -> {
        local0 = input.decodeStringElement(descriptor, 0)
        bitMask0 = bitMask0 or 0x1
      }
      // The style serializer is element 1 of the class's own childSerializers, read through value
      // and cast without a check; the current local is passed in as the previous value.
      1 -> {
        local1 = input.decodeSerializableElement(descriptor, 1,
            SwiftlyCouponCoreViewState.Content.Redeemed.childSerializers.elementAt(1).value
                as KSerializer<SwiftlyCouponCoreStyle>, local1)
        bitMask0 = bitMask0 or 0x2
      }
      // flag and imageSource use the nullable decode, so an explicit null is accepted and still
      // sets the bit, while an element that never appears still fails the check below.
      2 -> {
        local2 = input.decodeNullableSerializableElement(descriptor, 2,
            SwiftlyFlagViewStateSerializer, local2)
        bitMask0 = bitMask0 or 0x4
      }
      3 -> {
        local3 =
            input.decodeNullableSerializableElement(descriptor, 3,
            SwiftlyCouponCoreViewState.Content.Redeemed.childSerializers.elementAt(3).value
                as KSerializer<SwiftlyImageSource>, local3)
        bitMask0 = bitMask0 or 0x8
      }
      4 -> {
        local4 = input.decodeStringElement(descriptor, 4)
        bitMask0 = bitMask0 or 0x10
      }
      5 -> {
        local5 = input.decodeStringElement(descriptor, 5)
        bitMask0 = bitMask0 or 0x20
      }
      6 -> {
        local6 = input.decodeStringElement(descriptor, 6)
        bitMask0 = bitMask0 or 0x40
      }
      7 -> {
        local7 = input.decodeStringElement(descriptor, 7)
        bitMask0 = bitMask0 or 0x80
      }
      8 -> {
        // hasNoImage starts as false, but only a decoded element sets bit 0x100, so that false is
        // never used in place of a missing value.
        local8 = input.decodeBooleanElement(descriptor, 8)
        bitMask0 = bitMask0 or 0x100
      }
      9 -> {
        local9 = input.decodeSerializableElement(descriptor, 9,
            SwiftlyCouponCoreViewState.Content.Redeemed.childSerializers.elementAt(9).value
                as KSerializer<SwiftlyHeadlineViewState>, local9)
        bitMask0 = bitMask0 or 0x200
      }
      10 -> {
        local10 =
            input.decodeSerializableElement(descriptor, 10, SwiftlyDividerViewStateSerializer, local10)
        bitMask0 = bitMask0 or 0x400
      }
      11 -> {
        local11 = input.decodeStringElement(descriptor, 11)
        bitMask0 = bitMask0 or 0x800
      }
      else -> throw UnknownFieldException(index)
    }
    // Reached only after DECODE_DONE, and it closes the structure opened by beginStructure above.
    input.endStructure(descriptor)
    // Fields are checked in constructor order, so the first absent one is reported: input holding
    // only id and style gives bitMask0 0x3, and 0x3 and 0x4 is 0, so MissingFieldException names
    // flag. For string elements the !! cannot fail once the bit is set, because
    // decodeStringElement returns a non-null String.
    return SwiftlyCouponCoreViewState.Content.Redeemed(
       id = if ((bitMask0 and 0x1) == 0) throw
          MissingFieldException("id", descriptor.serialName) else local0!!,
       style = if ((bitMask0 and 0x2) == 0) throw
          MissingFieldException("style", descriptor.serialName) else local1!!,
       flag = if ((bitMask0 and 0x4) == 0) throw
          MissingFieldException("flag", descriptor.serialName) else local2,
       imageSource = if ((bitMask0 and 0x8) == 0) throw
          MissingFieldException("imageSource", descriptor.serialName) else local3,
       brandText = if ((bitMask0 and 0x10) == 0) throw
          MissingFieldException("brandText", descriptor.serialName) else local4!!,
       valueText = if ((bitMask0 and 0x20) == 0) throw
          MissingFieldException("valueText", descriptor.serialName) else local5!!,
       descriptionText = if ((bitMask0 and 0x40) == 0) throw
          MissingFieldException("descriptionText", descriptor.serialName) else local6!!,
       expirationDate = if ((bitMask0 and 0x80) == 0) throw
          MissingFieldException("expirationDate", descriptor.serialName) else local7!!,
       hasNoImage = if ((bitMask0 and 0x100) == 0) throw
          MissingFieldException("hasNoImage", descriptor.serialName) else local8,
       descriptionHeader = if ((bitMask0 and 0x200) == 0) throw
          MissingFieldException("descriptionHeader", descriptor.serialName) else local9!!,
       dividerViewState = if ((bitMask0 and 0x400) == 0) throw
          MissingFieldException("dividerViewState", descriptor.serialName) else local10!!,
       redeemedDate = if ((bitMask0 and 0x800) == 0) throw
          MissingFieldException("redeemedDate", descriptor.serialName) else local11!!)
  }

  /**
   * The order must match the descriptor indices; indices 2 and 3 are wrapped with nullable to
   * match the nullable decode calls, and indices 1, 3 and 9 reuse entries from the class's own
   * childSerializers.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      SwiftlyCouponCoreViewState.Content.Redeemed.childSerializers.elementAt(1).value,
      SwiftlyFlagViewStateSerializer.nullable,
      (SwiftlyCouponCoreViewState.Content.Redeemed.childSerializers.elementAt(3).value
          as KSerializer<SwiftlyImageSource>).nullable,
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      SwiftlyCouponCoreViewState.Content.Redeemed.childSerializers.elementAt(9).value,
      SwiftlyDividerViewStateSerializer,
      String.serializer())
}
