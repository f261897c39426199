/*
 * Reads and writes SwiftlyChallengeCardViewState.Content.NonActivated with kotlinx.serialization.
 * It follows the same plan as the Expired card, but with ten elements: onCtaClick sits at index 7,
 * which shifts flag to 8 and the tracker to 9. The companion's descriptor, the childSerializers
 * array, the when branches and the mask bits all share these indices. Decoded values and the mask
 * go to the class's serialization constructor, and encoding defers field output to the class's
 * write$Self inside one structure.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewStateSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("")
class SwiftlyChallengeCardViewStateContentNonActivatedSerializer : GeneratedSerializer<SwiftlyChallengeCardViewState.Content.NonActivated> {
 companion object {
  /**
   * Keep this above descriptor. Companion properties initialize top to bottom, and the
   * descriptor's let reads instance, which would still be null if the order were reversed.
   */
  @JvmField
  val instance: SwiftlyChallengeCardViewStateContentNonActivatedSerializer =
      SwiftlyChallengeCardViewStateContentNonActivatedSerializer()
  /**
   * The call order assigns indices 0 to 9. Only visibilityTrackerViewState passes true for
   * optional; the other nine elements are declared required.
   */
  private val descriptor: SerialDescriptor = run {
   val elementsCount: Int = 10
   val serialDescriptor: PluginGeneratedSerialDescriptor =
       SwiftlyChallengeCardViewStateContentNonActivatedSerializer.instance.let { serial ->
       PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Content.NonActivated", serial, elementsCount)
      }
   serialDescriptor.addElement("id", false)
   serialDescriptor.addElement("imageUrl", false)
   serialDescriptor.addElement("brandName", false)
   serialDescriptor.addElement("challengeTitle", false)
   serialDescriptor.addElement("challengeDescription", false)
   serialDescriptor.addElement("onClick", false)
   serialDescriptor.addElement("activateCta", false)
   // onCtaClick is function-typed like onClick, so its serializer also comes from the class's
   // $childSerializers rather than a fixed instance.
   serialDescriptor.addElement("onCtaClick", false)
   // flag is declared required, yet its serializer is nullable, so the element must be present
   // while its value may be null.
   serialDescriptor.addElement("flag", false)
   serialDescriptor.addElement("visibilityTrackerViewState", true)
   serialDescriptor as SerialDescriptor
  }
 }

 /**
  * Array position must equal descriptor index. Two slots are read from the lazy $childSerializers
  * array: 5 for onClick and 7 for onCtaClick. Slots 8 and 9 wrap their serializers with nullable
  * to allow null values.
  */
 override fun childSerializers(): Array<KSerializer<*>> {
  val lazyToMembers: Array<out Lazy<KSerializer<*>>> = SwiftlyChallengeCardViewState.Content.NonActivated.`$childSerializers`
  val serializerList: Array<KSerializer<*>> = arrayOfNulls<KSerializer<*>>(10) as Array<KSerializer<*>>
  val kSerializer: KSerializer<String> = StringSerializer
  serializerList[0] = kSerializer
  serializerList[1] = kSerializer
  serializerList[2] = kSerializer
  serializerList[3] = kSerializer
  serializerList[4] = kSerializer
  serializerList[5] = lazyToMembers[5].value
  serializerList[6] = SwiftlyButtonViewStateSerializer.instance
  // Touching value creates the lazy serializer once; later reads reuse it.
  serializerList[7] = lazyToMembers[7].value
  serializerList[8] = SwiftlyFlagViewStateSerializer.instance.nullable
  serializerList[9] = SwiftlyVisibilityTrackerViewStateSerializer.instance.nullable
  return serializerList
 }

 override fun deserialize(decoder: Decoder): SwiftlyChallengeCardViewState.Content.NonActivated {
  val descriptor: SerialDescriptor = this.descriptor
  val compositeDecoderBeginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
  val lazyToMembers: Array<out Lazy<KSerializer<*>>> = SwiftlyChallengeCardViewState.Content.NonActivated.`$childSerializers`
  // Bit n is set once element n has been read.
  var bitMask0: Int = 0
  // A field never seen keeps null. The mask, not the null, records whether its element was read.
  var id: String? = null
  var imageUrl: String? = null
  var brandName: String? = null
  var challengeTitle: String? = null
  var challengeDescription: String? = null
  var onClick: Function1<Any?, Unit>? = null
  var activateCta: SwiftlyButtonViewState? = null
  var onCtaClick: Function1<Any?, Unit>? = null
  var flag: SwiftlyFlagViewState? = null
  var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
  var continueLoop: Boolean = true
  // decodeElementIndex may return indices in any order. The loop stops on -1 (DECODE_DONE), and
  // anything above 9 throws UnknownFieldException.
  while (continueLoop) {
   val elementIndex: Int = compositeDecoderBeginStructure.decodeElementIndex(descriptor)
   when (elementIndex) {
    -1 -> continueLoop = false
    0 -> {
     // A repeated string element replaces the earlier value, and OR-ing the same bit twice changes
     // nothing.
     id = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0)
     bitMask0 = bitMask0 or 1
    }
    1 -> {
     imageUrl = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1)
     bitMask0 = bitMask0 or 2
    }
    2 -> {
     brandName = compositeDecoderBeginStructure.decodeStringElement(descriptor, 2)
     bitMask0 = bitMask0 or 4
    }
    3 -> {
     challengeTitle = compositeDecoderBeginStructure.decodeStringElement(descriptor, 3)
     bitMask0 = bitMask0 or 8
    }
    4 -> {
     challengeDescription = compositeDecoderBeginStructure.decodeStringElement(descriptor, 4)
     bitMask0 = bitMask0 or 16
    }
    5 -> {
     onClick = compositeDecoderBeginStructure.decodeSerializableElement(descriptor = descriptor, index = 5,
         deserializer = lazyToMembers[5].value as KSerializer<Function1<Any?, Unit>>,
         previousValue = onClick)
     bitMask0 = bitMask0 or 32
    }
    6 -> {
     activateCta = compositeDecoderBeginStructure.decodeSerializableElement(descriptor = descriptor, index = 6,
         deserializer = SwiftlyButtonViewStateSerializer.instance,
         previousValue = activateCta)
     bitMask0 = bitMask0 or 64
    }
    7 -> {
     // Decoded like onClick. previousValue gives the decoder the earlier value if index 7 repeats,
     // so it can merge or replace it.
     onCtaClick = compositeDecoderBeginStructure.decodeSerializableElement(descriptor = descriptor, index = 7,
         deserializer = lazyToMembers[7].value as KSerializer<Function1<Any?, Unit>>,
         previousValue = onCtaClick)
     bitMask0 = bitMask0 or 128
    }
    8 -> {
     flag = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor = descriptor, index = 8,
         deserializer = SwiftlyFlagViewStateSerializer.instance,
         previousValue = flag)
     bitMask0 = bitMask0 or 256
    }
    9 -> {
     visibilityTrackerViewState =
         compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor = descriptor, index = 9,
         deserializer = SwiftlyVisibilityTrackerViewStateSerializer.instance,
         previousValue = visibilityTrackerViewState)
     // 512 is 1 shl 9. With all ten elements read the mask is 1023; if only the optional tracker
     // is missing it is 511.
     bitMask0 = bitMask0 or 512
    }
    else -> throw UnknownFieldException(elementIndex)
   }
  }
  // The structure is closed after the loop and before construction, so the decoder finishes this
  // object first.
  compositeDecoderBeginStructure.endStructure(descriptor)
  // All ten values go in together with the mask as seen1. The constructor marker only
  // distinguishes this signature, hence null.
  return SwiftlyChallengeCardViewState.Content.NonActivated(seen1 = bitMask0, id = id,
     imageUrl = imageUrl, brandName = brandName, challengeTitle = challengeTitle,
     challengeDescription = challengeDescription, onClick = onClick,
     activateCta = activateCta, onCtaClick = onCtaClick, flag = flag,
     visibilityTrackerViewState = visibilityTrackerViewState, serializationConstructorMarker =
     null)
 }

 override val descriptor: SerialDescriptor
  get() = Companion.descriptor

 /**
  * beginStructure and endStructure bracket write$Self, which writes each field through the
  * composite encoder it is given.
  */
 override fun serialize(encoder: Encoder, `value`: SwiftlyChallengeCardViewState.Content.NonActivated) {
  val descriptor: SerialDescriptor = this.descriptor
  val compositeEncoderBeginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
  SwiftlyChallengeCardViewState.Content.NonActivated.`write$Self`(self = value, output
     = compositeEncoderBeginStructure, serialDesc = descriptor)
  compositeEncoderBeginStructure.endStructure(descriptor)
 }

 /**
  * NonActivated has no type parameters, so the inherited default suffices.
  */
 override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
