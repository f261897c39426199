/*
 * Converts SwiftlyChallengeCardViewState.Content.Expired to and from any kotlinx.serialization
 * format. The companion keeps one shared instance and a nine-element descriptor. The descriptor's
 * indices line up with the childSerializers slots, the when branches in deserialize and the bits
 * of the read mask, so all three must change together. Decoding accepts elements in any order,
 * records each one in the mask, and passes every value plus the mask to the class's serialization
 * constructor. Encoding opens a structure and lets the class's write$Self fill it.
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
class SwiftlyChallengeCardViewStateContentExpiredSerializer : GeneratedSerializer<SwiftlyChallengeCardViewState.Content.Expired> {
 companion object {
  /**
   * Must stay above descriptor. Companion properties initialize in source order and the
   * descriptor's initializer reads instance, so swapping the two would hand null to
   * PluginGeneratedSerialDescriptor.
   */
  @JvmField
  val instance: SwiftlyChallengeCardViewStateContentExpiredSerializer =
      SwiftlyChallengeCardViewStateContentExpiredSerializer()
  /**
   * Adding elements in this order fixes each field's index. The second argument marks optionality,
   * so only visibilityTrackerViewState is declared optional and the other eight are declared
   * required.
   */
  private val descriptor: SerialDescriptor = run {
   val elementsCount: Int = 9
   val serialDescriptor: PluginGeneratedSerialDescriptor =
       SwiftlyChallengeCardViewStateContentExpiredSerializer.instance.let { serial ->
       PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Content.Expired", serial, elementsCount)
      }
   serialDescriptor.addElement("id", false)
   serialDescriptor.addElement("imageUrl", false)
   serialDescriptor.addElement("brandName", false)
   serialDescriptor.addElement("challengeTitle", false)
   serialDescriptor.addElement("challengeDescription", false)
   serialDescriptor.addElement("onClick", false)
   serialDescriptor.addElement("activateCta", false)
   // flag is required but nullable: childSerializers wraps it with nullable, so the key is
   // expected while its value may be null.
   serialDescriptor.addElement("flag", false)
   serialDescriptor.addElement("visibilityTrackerViewState", true)
   serialDescriptor as SerialDescriptor
  }
 }

 /**
  * Slot n must hold the serializer for descriptor element n. Slots 0 to 4 share the string
  * serializer, and slot 5 takes onClick's serializer from the class's lazily built
  * $childSerializers array. Slots 7 and 8 are wrapped with nullable so that a null flag or tracker
  * round-trips.
  */
 override fun childSerializers(): Array<KSerializer<*>> {
  val lazyToMembers: Array<out Lazy<KSerializer<*>>> = SwiftlyChallengeCardViewState.Content.Expired.`$childSerializers`
  val serializerList: Array<KSerializer<*>> = arrayOfNulls<KSerializer<*>>(9) as Array<KSerializer<*>>
  val kSerializer: KSerializer<String> = StringSerializer
  serializerList[0] = kSerializer
  serializerList[1] = kSerializer
  serializerList[2] = kSerializer
  serializerList[3] = kSerializer
  serializerList[4] = kSerializer
  // Lazy.value builds the entry on first access and returns the same serializer afterwards.
  serializerList[5] = lazyToMembers[5].value
  serializerList[6] = SwiftlyButtonViewStateSerializer.instance
  serializerList[7] = SwiftlyFlagViewStateSerializer.instance.nullable
  serializerList[8] = SwiftlyVisibilityTrackerViewStateSerializer.instance.nullable
  return serializerList
 }

 override fun deserialize(decoder: Decoder): SwiftlyChallengeCardViewState.Content.Expired {
  val descriptor: SerialDescriptor = this.descriptor
  val compositeDecoderBeginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
  val lazyToMembers: Array<out Lazy<KSerializer<*>>> = SwiftlyChallengeCardViewState.Content.Expired.`$childSerializers`
  // Bit n is set once element n has been read.
  var bitMask0: Int = 0
  // Each field stays null if its element never arrives. A null here cannot tell an absent element
  // from an explicit null, which is why the mask travels with the values.
  var id: String? = null
  var imageUrl: String? = null
  var brandName: String? = null
  var challengeTitle: String? = null
  var challengeDescription: String? = null
  var onClick: Function1<Any?, Unit>? = null
  var activateCta: SwiftlyButtonViewState? = null
  var flag: SwiftlyFlagViewState? = null
  var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
  var continueLoop: Boolean = true
  // Elements are handled in whatever order the decoder yields them. The value -1 is
  // CompositeDecoder.DECODE_DONE and ends the loop, while any index beyond 8 raises
  // UnknownFieldException.
  while (continueLoop) {
   val elementIndex: Int = compositeDecoderBeginStructure.decodeElementIndex(descriptor)
   when (elementIndex) {
    -1 -> continueLoop = false
    0 -> {
     // If id appears twice, the later string wins; OR-ing bit 1 again leaves the mask unchanged.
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
     // previousValue hands any value already read to the decoder, so the decoder can merge or
     // replace it when the same element repeats.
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
     flag = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor = descriptor, index = 7,
         deserializer = SwiftlyFlagViewStateSerializer.instance,
         previousValue = flag)
     bitMask0 = bitMask0 or 128
    }
    8 -> {
     visibilityTrackerViewState =
         compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor = descriptor, index = 8,
         deserializer = SwiftlyVisibilityTrackerViewStateSerializer.instance,
         previousValue = visibilityTrackerViewState)
     // 256 is 1 shl 8. With all nine elements read the mask is 511; omitting only the optional
     // tracker gives 255, with bit 8 clear.
     bitMask0 = bitMask0 or 256
    }
    else -> throw UnknownFieldException(elementIndex)
   }
  }
  compositeDecoderBeginStructure.endStructure(descriptor)
  // seen1 carries the mask to the constructor. serializationConstructorMarker only marks this
  // constructor's signature, so null is passed.
  return SwiftlyChallengeCardViewState.Content.Expired(seen1 = bitMask0, id = id, imageUrl
     = imageUrl, brandName = brandName, challengeTitle = challengeTitle,
     challengeDescription = challengeDescription, onClick = onClick,
     activateCta = activateCta, flag = flag, visibilityTrackerViewState = visibilityTrackerViewState,
     serializationConstructorMarker = null)
 }

 override val descriptor: SerialDescriptor
  get() = Companion.descriptor

 /**
  * Field writing is delegated to write$Self, which receives the open composite encoder;
  * endStructure must follow that call to close the object.
  */
 override fun serialize(encoder: Encoder, `value`: SwiftlyChallengeCardViewState.Content.Expired) {
  val descriptor: SerialDescriptor = this.descriptor
  val compositeEncoderBeginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
  SwiftlyChallengeCardViewState.Content.Expired.`write$Self`(self = value, output
     = compositeEncoderBeginStructure, serialDesc = descriptor)
  compositeEncoderBeginStructure.endStructure(descriptor)
 }

 /**
  * Expired takes no type parameters, so the interface default is kept.
  */
 override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
