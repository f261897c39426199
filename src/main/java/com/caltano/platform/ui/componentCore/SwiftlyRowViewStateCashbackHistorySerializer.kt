/*
 * Converts the cashback history row state to and from any kotlinx.serialization format. The
 * descriptor fixes seven element names and their indices. childSerializers supplies one serializer
 * per index, and deserialize reads elements by those same indices into locals before building the
 * object. serialize opens a structure and hands it to the class's own write routine. Only
 * cashbackHistory is added as non-optional; every other element may be absent.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SwiftlyRowViewStateCashbackHistorySerializer : GeneratedSerializer<SwiftlyRowViewState.CashbackHistory> {
  /**
   * The count 7 must match the addElement calls below. Each call's position is the index that
   * childSerializers and deserialize use, and the boolean says whether the element may be missing
   * from the input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyRowViewState.CashbackHistory", this, 7).apply {
    addElement("id", true)
    addElement("cashbackHistory", false)
    addElement("showDivider", true)
    addElement("tapAction", true)
    addElement("icon", true)
    addElement("iconTint", true)
    addElement("labelText", true)
  }

  /**
   * Entries follow descriptor order. The icon at index 4 is wrapped with nullable so that null can
   * be encoded; the other lazily built entries are used as they are.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = SwiftlyRowViewState.CashbackHistory.`$childSerializers`
    return arrayOf(
        String.serializer(),
        SwiftlyCashbackHistoryRowViewStateSerializer,
        Boolean.serializer(),
        lazySerializers[3].value,
        (lazySerializers[4].value as KSerializer<Any>).nullable,
        lazySerializers[5].value,
        String.serializer(),
    )
  }

  public override fun deserialize(decoder: Decoder): SwiftlyRowViewState.CashbackHistory {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val lazySerializers = SwiftlyRowViewState.CashbackHistory.`$childSerializers`
    // bit mask of the elements read, handed to the serialization constructor
    var seen: Int = 0
    var text: String? = null
    var cashbackHistory: SwiftlyCashbackHistoryRowViewState? = null
    var showDivider: Boolean = false
    var tapAction: SwiftlyRowTapAction? = null
    var icon: SemanticIcon? = null
    var iconTint: SemanticColor? = null
    var labelText: String? = null
    var done: Boolean = false
    // Elements arrive in whatever order the decoder reports, so the loop runs until DECODE_DONE. A
    // repeated index decodes again, replaces the local and sets the same bit.
    while (!done) {
      // Any index outside 0..6 that is not DECODE_DONE throws UnknownFieldException.
      val index: Int = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> done = true
        0 -> {
          text = composite.decodeStringElement(descriptor, index)
          seen = seen or 1
        }
        1 -> {
          cashbackHistory = composite.decodeSerializableElement<SwiftlyCashbackHistoryRowViewState>(descriptor, index, SwiftlyCashbackHistoryRowViewStateSerializer, cashbackHistory)
          seen = seen or 2
        }
        2 -> {
          showDivider = composite.decodeBooleanElement(descriptor, index)
          seen = seen or 4
        }
        3 -> {
          tapAction = composite.decodeSerializableElement<SwiftlyRowTapAction>(descriptor, index, lazySerializers[3].value as KSerializer<SwiftlyRowTapAction>, tapAction)
          seen = seen or 0x8
        }
        4 -> {
          icon = composite.decodeNullableSerializableElement<SemanticIcon>(descriptor, index, lazySerializers[4].value as KSerializer<SemanticIcon?>, icon)
          seen = seen or 0x10
        }
        5 -> {
          iconTint = composite.decodeSerializableElement<SemanticColor>(descriptor, index, lazySerializers[5].value as KSerializer<SemanticColor>, iconTint)
          seen = seen or 0x20
        }
        6 -> {
          labelText = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x40
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure comes only after the loop, so the decoder finishes the structure before the
    // object is built.
    composite.endStructure(descriptor)
    // For example, input holding only id and cashbackHistory leaves seen at 1 or 2 = 3,
    // showDivider false and the other locals null. The constructor takes that mask, the values and
    // a trailing null.
    return SwiftlyRowViewState.CashbackHistory(
        seen,
        text,
        cashbackHistory,
        showDivider,
        tapAction,
        icon,
        iconTint,
        labelText,
        null,
    )
  }

  /**
   * begin and end must bracket the class's write routine, which emits the elements into the open
   * structure.
   */
  public override fun serialize(encoder: Encoder, `value`: SwiftlyRowViewState.CashbackHistory): Unit {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    SwiftlyRowViewState.CashbackHistory.`write$Self$ui_component_core_release`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  /**
   * Returns an empty array, so no type-argument serializers are reported.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
