/*
 * Reads and writes SwiftlyChallengeCardViewState.Content.Disabled as a structure of nine indexed
 * elements. The descriptor names the elements, childSerializers gives a serializer per index in
 * the same order, and both serialize and deserialize open and close a structure around their work.
 * On decoding, each element read is stored in a local and marked in a bit mask, and the mask and
 * values go to the constructor together. Index 5 takes its serializer from the class's lazily
 * built `$childSerializers` array, and index 6 uses SwiftlyButtonViewStateSerializer.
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
object SwiftlyChallengeCardViewStateContentDisabledSerializer :
  GeneratedSerializer<SwiftlyChallengeCardViewState.Content.Disabled> {
  /**
   * The count 9 has to match the addElement calls below, whose order sets the indices 0 to 8 used
   * in deserialize.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Content.Disabled", this, 9).apply {
        addElement("id", false)
        addElement("imageUrl", false)
        addElement("brandName", false)
        addElement("challengeTitle", false)
        addElement("challengeDescription", false)
        addElement("onClick", false)
        addElement("activateCta", false)
        addElement("flag", false)
        // Only visibilityTrackerViewState is declared optional; flag at index 7 is nullable but
        // declared as not optional.
        addElement("visibilityTrackerViewState", true)
      }


  /**
   * The order must follow the descriptor: entry 6 serves activateCta, and the nullable wrappers at
   * 7 and 8 allow null values.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    SwiftlyChallengeCardViewState.Content.Disabled.`$childSerializers`[5].value,
    SwiftlyButtonViewStateSerializer,
    SwiftlyFlagViewStateSerializer.nullable,
    SwiftlyVisibilityTrackerViewStateSerializer.nullable
  )


  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, value: SwiftlyChallengeCardViewState.Content.Disabled) {
    val output = encoder.beginStructure(descriptor)
    // Writing is delegated to the class's writeSelf, and it must sit between beginStructure and
    // endStructure.
    SwiftlyChallengeCardViewState.Content.Disabled.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }


  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): SwiftlyChallengeCardViewState.Content.Disabled {
    val result = decoder.beginStructure(descriptor = descriptor)
    // Lazy entries, so index 5's serializer is only built when that element turns up.
    val lazySerializers = SwiftlyChallengeCardViewState.Content.Disabled.`$childSerializers`
    // Bit n of seenFlags marks element n as decoded.
    var seenFlags = 0
    // Locals stay null for elements that never arrive; the bits in seenFlags record which ones
    // did.
    var id: String? = null
    var imageUrl: String? = null
    var brandName: String? = null
    var challengeTitle: String? = null
    var challengeDescription: String? = null
    var onClick: Function1<String, Unit>? = null
    var activateCta: SwiftlyButtonViewState? = null
    var flag: SwiftlyFlagViewState? = null
    var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
    var decoding = true
    while (decoding) {
      // Yields element indices in stream order until -1 ends the loop; an index above 8 throws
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
          // The lazy serializer is cast to the onClick function type, and previousValue carries
          // any earlier value for the same index.
          onClick = result.decodeSerializableElement(descriptor = descriptor, index = 5, deserializer =
          lazySerializers[5].value as KSerializer<Function1<String, Unit>>, previousValue = onClick)
          seenFlags = seenFlags or 32
        }

        6 -> {
          activateCta = result.decodeSerializableElement<SwiftlyButtonViewState>(descriptor = descriptor, index =
              6, deserializer = SwiftlyButtonViewStateSerializer, previousValue = activateCta)
          // Index 6 sets bit 64. With every element but index 8 decoded, seenFlags ends at 255,
          // and all nine give 511.
          seenFlags = seenFlags or 64
        }

        7 -> {
          // A null read here leaves flag null but still sets bit 128, unlike a flag absent from
          // the input.
          flag = result.decodeNullableSerializableElement<SwiftlyFlagViewState>(descriptor = descriptor,
              index = 7, deserializer = SwiftlyFlagViewStateSerializer, previousValue = flag)
          seenFlags = seenFlags or 128
        }

        8 -> {
          visibilityTrackerViewState = result.decodeNullableSerializableElement<SwiftlyVisibilityTrackerViewState>(descriptor =
              descriptor, index = 8, deserializer = SwiftlyVisibilityTrackerViewStateSerializer,
              previousValue = visibilityTrackerViewState)
          seenFlags = seenFlags or 256
        }

        -1 -> decoding = false
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure only after -1 has stopped the loop.
    result.endStructure(descriptor = descriptor)
    // The mask, then the nine values in descriptor order, then a null for the last parameter.
    return SwiftlyChallengeCardViewState.Content.Disabled(
      seenFlags,
      id,
      imageUrl,
      brandName,
      challengeTitle,
      challengeDescription,
      onClick,
      activateCta,
      flag,
      visibilityTrackerViewState,
      null
    )
  }

  /**
   * Hands back this serializer object itself.
   */
  public object Companion {
    public fun serializer(): KSerializer<SwiftlyChallengeCardViewState.Content.Disabled> =
        SwiftlyChallengeCardViewStateContentDisabledSerializer
  }
}
