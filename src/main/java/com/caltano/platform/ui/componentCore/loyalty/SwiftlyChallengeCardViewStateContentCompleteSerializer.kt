/*
 * Converts SwiftlyChallengeCardViewState.Content.Complete to and from kotlinx.serialization
 * formats as a structure of eleven indexed elements. The descriptor fixes each element's name and
 * index, and childSerializers lists one serializer per index in that same order. serialize hands
 * the writing to the class's writeSelf between beginStructure and endStructure. deserialize reads
 * elements in whatever order the decoder yields them, keeps each in a local and sets its bit in a
 * mask, then passes the mask and the values to the constructor.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewStateSerializer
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
object SwiftlyChallengeCardViewStateContentCompleteSerializer :
  GeneratedSerializer<SwiftlyChallengeCardViewState.Content.Complete> {
  /**
   * The count 11 must equal the number of addElement calls, because each element's index is its
   * call order: id is 0 and visibilityTrackerViewState is 10, the same indices deserialize
   * switches on.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Content.Complete", this, 11).apply {
        addElement("id", false)
        addElement("imageUrl", false)
        addElement("brandName", false)
        addElement("challengeTitle", false)
        addElement("challengeDescription", false)
        addElement("onClick", false)
        addElement("challengeStatusStyle", false)
        addElement("statusTagText", false)
        addElement("divider", false)
        addElement("flag", false)
        // Only this element is declared optional (second argument true); flag at index 9 may hold
        // null but is still declared as not optional.
        addElement("visibilityTrackerViewState", true)
      }


  /**
   * Entry i must be the serializer for descriptor element i; indices 5 and 6 come from the class's
   * lazy array, and the two nullable wrappers let indices 9 and 10 carry null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    SwiftlyChallengeCardViewState.Content.Complete.`$childSerializers`[5].value,
    SwiftlyChallengeCardViewState.Content.Complete.`$childSerializers`[6].value,
    String.serializer(),
    SwiftlyDividerViewStateSerializer,
    SwiftlyFlagViewStateSerializer.nullable,
    SwiftlyVisibilityTrackerViewStateSerializer.nullable
  )


  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun serialize(encoder: Encoder, value: SwiftlyChallengeCardViewState.Content.Complete) {
    val output = encoder.beginStructure(descriptor)
    // writeSelf writes the fields into the structure opened above, so endStructure has to run
    // after it and never before.
    SwiftlyChallengeCardViewState.Content.Complete.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }


  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): SwiftlyChallengeCardViewState.Content.Complete {
    val result = decoder.beginStructure(descriptor = descriptor)
    // Each entry is a Lazy, so reading .value at index 5 or 6 builds that serializer only when the
    // element is met.
    val lazySerializers = SwiftlyChallengeCardViewState.Content.Complete.`$childSerializers`
    // Bit n of seenFlags marks element n as decoded.
    var seenFlags = 0
    // Every local starts as null and stays null if its element never arrives, so the mask, not the
    // null, tells a missing element apart.
    var id: String? = null
    var imageUrl: String? = null
    var brandName: String? = null
    var challengeTitle: String? = null
    var challengeDescription: String? = null
    var onClick: Function1<String, Unit>? = null
    var challengeStatusStyle: SwiftlyChallengeStatusStyle? = null
    var statusTagText: String? = null
    var divider: SwiftlyDividerViewState? = null
    var flag: SwiftlyFlagViewState? = null
    var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
    var decoding = true
    while (decoding) {
      // Returns the next element's index in the order the format stores it, or -1 once none
      // remain; any other value ends in UnknownFieldException.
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
          // previousValue passes any value already read for index 5, so a repeated element is
          // decoded with the earlier one in hand.
          onClick = result.decodeSerializableElement(descriptor = descriptor, index = 5, deserializer =
          lazySerializers[5].value as KSerializer<Function1<String, Unit>>, previousValue = onClick)
          seenFlags = seenFlags or 32
        }

        6 -> {
          challengeStatusStyle = result.decodeSerializableElement(descriptor =
              descriptor, index = 6, deserializer = lazySerializers[6].value as KSerializer<SwiftlyChallengeStatusStyle>,
              previousValue = challengeStatusStyle)
          // For example, index 6 sets bit 1 shl 6 = 64. Decoding every element except index 10
          // leaves seenFlags at 1023, and all eleven give 2047.
          seenFlags = seenFlags or 64
        }

        7 -> {
          statusTagText = result.decodeStringElement(descriptor = descriptor, index = 7)
          seenFlags = seenFlags or 128
        }

        8 -> {
          divider = result.decodeSerializableElement<SwiftlyDividerViewState>(descriptor = descriptor, index
              = 8, deserializer = SwiftlyDividerViewStateSerializer, previousValue = divider)
          seenFlags = seenFlags or 256
        }

        9 -> {
          // Nullable decoding accepts an explicit null here, which differs from an absent flag
          // only by bit 512 being set.
          flag = result.decodeNullableSerializableElement<SwiftlyFlagViewState>(descriptor = descriptor,
              index = 9, deserializer = SwiftlyFlagViewStateSerializer, previousValue = flag)
          seenFlags = seenFlags or 512
        }

        10 -> {
          visibilityTrackerViewState = result.decodeNullableSerializableElement<SwiftlyVisibilityTrackerViewState>(descriptor =
              descriptor, index = 10, deserializer = SwiftlyVisibilityTrackerViewStateSerializer,
              previousValue = visibilityTrackerViewState)
          seenFlags = seenFlags or 1024
        }

        -1 -> decoding = false
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened on the decoder, and is reached only after the loop sees -1.
    result.endStructure(descriptor = descriptor)
    // The mask comes first, then the eleven values in descriptor order; the trailing null fills
    // the final parameter.
    return SwiftlyChallengeCardViewState.Content.Complete(
      seenFlags,
      id,
      imageUrl,
      brandName,
      challengeTitle,
      challengeDescription,
      onClick,
      challengeStatusStyle,
      statusTagText,
      divider,
      flag,
      visibilityTrackerViewState,
      null
    )
  }

  /**
   * serializer() returns this same object, so every caller shares one instance.
   */
  public object Companion {
    public fun serializer(): KSerializer<SwiftlyChallengeCardViewState.Content.Complete> =
        SwiftlyChallengeCardViewStateContentCompleteSerializer
  }
}
