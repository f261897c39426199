/*
 * Converts a CashOut content view state to and from kotlinx.serialization formats through one
 * shared serializer object. The descriptor fixes ten element names and their indices.
 * childSerializers, deserialize and the write path all rely on that same index order, so
 * reordering one without the others sends values to the wrong fields. Reading gathers each element
 * into a local variable, records which ones arrived in a bit mask, and passes everything to
 * CashOut's positional constructor. Writing is handed to CashOut's own write routine.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.CashOut
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Suppress("unused")
@Deprecated(message = "Visible for serialization, do not use directly")
public object `RewardPointsHistoryDetailsContentViewState$ContentView$CashOut$$serializer` : GeneratedSerializer<CashOut> {
  /**
   * The second argument of addElement marks an element as optional, so only id and icon may be
   * missing from the input. The order of these calls assigns indices 0 to 9.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("CashOut", this, 10).apply {
    addElement("id", true)
    addElement("icon", true)
    addElement("balanceChangeTextViewState", false)
    addElement("titleTextViewState", false)
    addElement("earnedDateTextViewState", false)
    addElement("expiringTextViewState", false)
    addElement("expiringDateTextViewState", false)
    addElement("balanceViewState", false)
    addElement("reasonHeadlineViewState", false)
    addElement("reasonSectionViewState", false)
  }

  // The icon and reason headline serializers are taken from CashOut's lazily created child serializers.
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      CashOut.`$childSerializers`[1].value,
      SwiftlyTextViewState.serializer(),
      SwiftlyTextViewState.serializer(),
      SwiftlyTextViewState.serializer(),
      SwiftlyTextViewState.serializer(),
      SwiftlyTextViewState.serializer(),
      SwiftlySectionViewState.serializer(),
      CashOut.`$childSerializers`[8].value,
      SwiftlySectionViewState.serializer(),
  )

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): CashOut {
    // Bit i is set once element i has been read. For input that carries every element except id
    // and icon, the mask ends as 0x3FC, which is bits 2 through 9.
    var bitMask0 = 0
    var id: String? = null
    var icon: SemanticIcon? = null
    var balanceChangeTextViewState: SwiftlyTextViewState? = null
    var titleTextViewState: SwiftlyTextViewState? = null
    var earnedDateTextViewState: SwiftlyTextViewState? = null
    var expiringTextViewState: SwiftlyTextViewState? = null
    var expiringDateTextViewState: SwiftlyTextViewState? = null
    var balanceViewState: SwiftlySectionViewState? = null
    var reasonHeadlineViewState: SwiftlyHeadlineViewState? = null
    var reasonSectionViewState: SwiftlySectionViewState? = null
    // decodeStructure opens and closes the structure around the loop, so elements are accepted in
    // whatever order the format yields them.
    decoder.decodeStructure(descriptor) {
      var shouldDecode = true
      while (shouldDecode) {
        // Each branch below must use the same index in its decode call, taken from the descriptor
        // order above.
        val elementIndex = decodeElementIndex(descriptor)
        when (elementIndex) {
          0 -> {
            id = decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
          }
          1 -> {
            // The shared child serializer entry carries no element type, hence the unchecked cast.
            // The current icon is passed as the previous value, so a repeated key is decoded with
            // that value available and sets the same bit again.
            icon = decodeSerializableElement(descriptor, 1, CashOut.`$childSerializers`[1].value as KSerializer<SemanticIcon>, icon)
            bitMask0 = bitMask0 or (1 shl 1)
          }
          2 -> {
            balanceChangeTextViewState = decodeSerializableElement(descriptor, 2, SwiftlyTextViewState.serializer(), balanceChangeTextViewState)
            bitMask0 = bitMask0 or (1 shl 2)
          }
          3 -> {
            titleTextViewState = decodeSerializableElement(descriptor, 3, SwiftlyTextViewState.serializer(), titleTextViewState)
            bitMask0 = bitMask0 or (1 shl 3)
          }
          4 -> {
            earnedDateTextViewState = decodeSerializableElement(descriptor, 4, SwiftlyTextViewState.serializer(), earnedDateTextViewState)
            bitMask0 = bitMask0 or (1 shl 4)
          }
          5 -> {
            expiringTextViewState = decodeSerializableElement(descriptor, 5, SwiftlyTextViewState.serializer(), expiringTextViewState)
            bitMask0 = bitMask0 or (1 shl 5)
          }
          6 -> {
            expiringDateTextViewState = decodeSerializableElement(descriptor, 6, SwiftlyTextViewState.serializer(), expiringDateTextViewState)
            bitMask0 = bitMask0 or (1 shl 6)
          }
          7 -> {
            balanceViewState = decodeSerializableElement(descriptor, 7, SwiftlySectionViewState.serializer(), balanceViewState)
            bitMask0 = bitMask0 or (1 shl 7)
          }
          8 -> {
            reasonHeadlineViewState = decodeSerializableElement(descriptor, 8, CashOut.`$childSerializers`[8].value as KSerializer<SwiftlyHeadlineViewState>, reasonHeadlineViewState)
            bitMask0 = bitMask0 or (1 shl 8)
          }
          9 -> {
            reasonSectionViewState = decodeSerializableElement(descriptor, 9, SwiftlySectionViewState.serializer(), reasonSectionViewState)
            bitMask0 = bitMask0 or (1 shl 9)
          }
          // DECODE_DONE ends the loop. Any index outside 0 to 9 is rejected with
          // UnknownFieldException instead of being skipped.
          CompositeDecoder.DECODE_DONE -> shouldDecode = false
          else -> throw UnknownFieldException(elementIndex)
        }
      }
    }
    // Elements that were never read stay null here. The mask goes along with them so the
    // constructor can tell an absent element from a decoded one, and the trailing null fills the
    // constructor's last parameter.
    return CashOut(
        bitMask0,
        id,
        icon,
        balanceChangeTextViewState,
        titleTextViewState,
        earnedDateTextViewState,
        expiringTextViewState,
        expiringDateTextViewState,
        balanceViewState,
        reasonHeadlineViewState,
        reasonSectionViewState,
        null,
    )
  }

  override fun serialize(encoder: Encoder, value: CashOut) {
    // encodeStructure begins and ends the structure, and CashOut.write$Self writes the elements
    // into it against this same descriptor.
    encoder.encodeStructure(descriptor) {
      CashOut.`write$Self`(value, this, descriptor)
    }
  }

  /**
   * CashOut takes no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
