/*
 * Serializes SwiftlyChallengeCardViewState.Content.Error as a structure of ten indexed elements
 * and builds it back from one. The descriptor sets names and indices, and childSerializers must
 * list a serializer for each index in that order. serialize delegates the field writing to
 * writeSelf inside an open structure. deserialize loops over the indices the decoder reports,
 * stores each value and sets its bit in a mask, then calls the constructor with the mask first.
 * Two function-typed elements, onClick at 5 and onCtaClick at 7, get their serializers from the
 * class's lazy `$childSerializers` array.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewStateSerializer
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewStateSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SwiftlyChallengeCardViewStateContentErrorSerializer :
  GeneratedSerializer<SwiftlyChallengeCardViewState.Content.Error> {
  /**
   * The 10 must equal the number of addElement calls, since their order gives the indices 0 to 9
   * that deserialize matches on.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Content.Error", this, 10).apply {
        addElement("id", false)
        addElement("imageUrl", false)
        addElement("brandName", false)
        addElement("challengeTitle", false)
        addElement("challengeDescription", false)
        addElement("onClick", false)
        addElement("activateCta", false)
        addElement("onCtaClick", false)
        addElement("flag", false)
        // Only this last element is declared optional; flag at index 8 can be null but is declared
        // as not optional.
        addElement("visibilityTrackerViewState", true)
      }


  /**
   * Entries line up with descriptor indices: 5 and 7 come from the lazy array, 6 is the button
   * serializer, and 8 and 9 are nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    SwiftlyChallengeCardViewState.Content.Error.`$childSerializers`[5].value,
    SwiftlyButtonViewStateSerializer,
    SwiftlyChallengeCardViewState.Content.Error.`$childSerializers`[7].value,
    SwiftlyFlagViewStateSerializer.nullable,
    SwiftlyVisibilityTrackerViewStateSerializer.nullable
  )


  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, value: SwiftlyChallengeCardViewState.Content.Error) {
    val output = encoder.beginStructure(descriptor)
    // writeSelf emits the ten fields, so it has to run after beginStructure and before
    // endStructure.
    SwiftlyChallengeCardViewState.Content.Error.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }


  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): SwiftlyChallengeCardViewState.Content.Error {
    val result = decoder.beginStructure(descriptor = descriptor)
    // Holds Lazy serializers, so entries 5 and 7 are built only on first use.
    val lazySerializers = SwiftlyChallengeCardViewState.Content.Error.`$childSerializers`
    // Bit n of seenFlags marks element n as decoded.
    var seenFlags = 0
    // A local that stays null here means its element never appeared, and its bit in seenFlags is
    // left clear.
    var id: String? = null
    var imageUrl: String? = null
    var brandName: String? = null
    var challengeTitle: String? = null
    var challengeDescription: String? = null
    var onClick: Function1<String, Unit>? = null
    var activateCta: SwiftlyButtonViewState? = null
    var onCtaClick: Function1<String, Unit>? = null
    var flag: SwiftlyFlagViewState? = null
    var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
    var decoding = true
    while (decoding) {
      // Indices come in stream order until -1; anything outside 0 to 9 throws
      // UnknownFieldException.
      val index = result.decodeElementIndex(descriptor = descriptor)
      when (index) {
        0 -> {
          id = result.decodeStringElement(descriptor = descriptor, index = 0)
          seenFlags = seenFlags or 1
        }

        1 -> {
          imageUrl = result.decodeStringElement(descriptor = descriptor, index = 1)
          seenFlags = seenFlags or 2
        }

        2 -> {
          brandName = result.decodeStringElement(descriptor = descriptor, index = 2)
          seenFlags = seenFlags or 4
        }

        3 -> {
          challengeTitle = result.decodeStringElement(descriptor = descriptor, index = 3)
          seenFlags = seenFlags or 8
        }

        4 -> {
          challengeDescription = result.decodeStringElement(descriptor = descriptor, index = 4)
          seenFlags = seenFlags or 16
        }

        5 -> {
          onClick = result.decodeSerializableElement(descriptor = descriptor, index = 5, deserializer =
          lazySerializers[5].value as KSerializer<Function1<String, Unit>>, previousValue = onClick)
          seenFlags = seenFlags or 32
        }

        6 -> {
          activateCta = result.decodeSerializableElement<SwiftlyButtonViewState>(descriptor = descriptor, index =
              6, deserializer = SwiftlyButtonViewStateSerializer, previousValue = activateCta)
          seenFlags = seenFlags or 64
        }

        7 -> {
          // This is decoded the same way as onClick, with previousValue holding any earlier
          // onCtaClick read from the same input.
          onCtaClick = result.decodeSerializableElement(descriptor = descriptor, index = 7, deserializer =
              lazySerializers[7].value as KSerializer<Function1<String, Unit>>, previousValue = onCtaClick)
          // Index 7 sets bit 128. If every element but index 9 arrives, seenFlags ends at 511; all
          // ten give 1023.
          seenFlags = seenFlags or 128
        }

        8 -> {
          // An explicit null is accepted here, and setting bit 256 separates it from a flag that
          // was never sent.
          flag = result.decodeNullableSerializableElement<SwiftlyFlagViewState>(descriptor = descriptor,
              index = 8, deserializer = SwiftlyFlagViewStateSerializer, previousValue = flag)
          seenFlags = seenFlags or 256
        }

        9 -> {
          visibilityTrackerViewState = result.decodeNullableSerializableElement<SwiftlyVisibilityTrackerViewState>(descriptor =
              descriptor, index = 9, deserializer = SwiftlyVisibilityTrackerViewStateSerializer,
              previousValue = visibilityTrackerViewState)
          seenFlags = seenFlags or 512
        }

        -1 -> decoding = false
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the decoder's structure after the loop has read -1.
    result.endStructure(descriptor = descriptor)
    // The mask comes first, then the ten values in descriptor order, and a final null fills the
    // last parameter.
    return SwiftlyChallengeCardViewState.Content.Error(
      seenFlags,
      id,
      imageUrl,
      brandName,
      challengeTitle,
      challengeDescription,
      onClick,
      activateCta,
      onCtaClick,
      flag,
      visibilityTrackerViewState,
      null
    )
  }

  /**
   * serializer() returns this object, so one shared instance serves every caller.
   */
  public object Companion {
    public fun serializer(): KSerializer<SwiftlyChallengeCardViewState.Content.Error> =
        SwiftlyChallengeCardViewStateContentErrorSerializer
  }
}
