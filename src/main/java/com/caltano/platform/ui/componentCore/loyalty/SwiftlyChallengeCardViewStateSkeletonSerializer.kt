/*
 * Serializes SwiftlyChallengeCardViewState.Skeleton as a three-element structure: a string id, an
 * image and an activation button. Every element is declared optional, so input can be partial. The
 * mask built while decoding tells the class's serialization constructor which of the three
 * arrived. No element is function-typed or nullable, so no lazy $childSerializers lookup or
 * nullable wrapping is needed. Encoding passes the open structure to the class's write$Self.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewStateSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("")
class SwiftlyChallengeCardViewStateSkeletonSerializer : GeneratedSerializer<SwiftlyChallengeCardViewState.Skeleton> {
 companion object {
  /**
   * Declared before descriptor because the descriptor's initializer reads instance, and companion
   * properties initialize in source order.
   */
  @JvmField
  val instance: SwiftlyChallengeCardViewStateSkeletonSerializer =
      SwiftlyChallengeCardViewStateSkeletonSerializer()
  /**
   * All three elements pass true for optional, unlike the Content descriptors, which declare most
   * elements required.
   */
  private val descriptor: SerialDescriptor = run {
   val elementsCount: Int = 3
   val serialDescriptor: PluginGeneratedSerialDescriptor =
       SwiftlyChallengeCardViewStateSkeletonSerializer.instance.let { serial ->
       PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Skeleton", serial, elementsCount)
      }
   serialDescriptor.addElement("id", true)
   serialDescriptor.addElement("image", true)
   serialDescriptor.addElement("activateCta", true)
   serialDescriptor as SerialDescriptor
  }
 }

 /**
  * Position matches descriptor index: 0 is the string id, 1 the image and 2 the button, with none
  * wrapped in nullable.
  */
 override fun childSerializers(): Array<KSerializer<*>> {
  val serializerList: Array<KSerializer<*>> = arrayOfNulls<KSerializer<*>>(3) as Array<KSerializer<*>>
  val kSerializer: KSerializer<String> = StringSerializer
  serializerList[0] = kSerializer
  serializerList[1] = SwiftlyImageViewStateSerializer.instance
  serializerList[2] = SwiftlyButtonViewStateSerializer.instance
  return serializerList
 }

 override fun deserialize(decoder: Decoder): SwiftlyChallengeCardViewState.Skeleton {
  val descriptor: SerialDescriptor = this.descriptor
  val compositeDecoderBeginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
  // Bit n is set once element n has been read.
  var bitMask0: Int = 0
  // Each field stays null until its element is read.
  var id: String? = null
  var image: SwiftlyImageViewState? = null
  var activateCta: SwiftlyButtonViewState? = null
  var continueLoop: Boolean = true
  // The loop runs until decodeElementIndex returns -1 (DECODE_DONE), and an index above 2 throws
  // UnknownFieldException. On empty input the first call returns -1, so the mask stays 0 and all
  // three nulls are passed on.
  while (continueLoop) {
   val elementIndex: Int = compositeDecoderBeginStructure.decodeElementIndex(descriptor)
   when (elementIndex) {
    -1 -> continueLoop = false
    0 -> {
     id = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0)
     bitMask0 = bitMask0 or 1
    }
    1 -> {
     image = compositeDecoderBeginStructure.decodeSerializableElement(descriptor = descriptor,
         index = 1, deserializer = SwiftlyImageViewStateSerializer.instance, previousValue =
         image)
     bitMask0 = bitMask0 or 2
    }
    2 -> {
     activateCta = compositeDecoderBeginStructure.decodeSerializableElement(descriptor = descriptor,
         index = 2, deserializer = SwiftlyButtonViewStateSerializer.instance, previousValue =
         activateCta)
     // Bits map 1, 2 and 4 to id, image and activateCta. All three read gives 7, and image alone
     // gives 2.
     bitMask0 = bitMask0 or 4
    }
    else -> throw UnknownFieldException(elementIndex)
   }
  }
  compositeDecoderBeginStructure.endStructure(descriptor)
  // The mask goes in as seen1 so the constructor knows which values were actually read; the marker
  // argument is null.
  return SwiftlyChallengeCardViewState.Skeleton(seen1 = bitMask0, id = id, image = image,
      activateCta = activateCta, serializationConstructorMarker = null)
 }

 override val descriptor: SerialDescriptor
  get() = Companion.descriptor

 /**
  * write$Self writes the fields between the begin and end calls on the composite encoder.
  */
 override fun serialize(encoder: Encoder, `value`: SwiftlyChallengeCardViewState.Skeleton) {
  val descriptor: SerialDescriptor = this.descriptor
  val compositeEncoderBeginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
  SwiftlyChallengeCardViewState.Skeleton.`write$Self`(self = value, output
     = compositeEncoderBeginStructure, serialDesc = descriptor)
  compositeEncoderBeginStructure.endStructure(descriptor)
 }

 /**
  * Skeleton has no type parameters, so the interface default stays.
  */
 override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
