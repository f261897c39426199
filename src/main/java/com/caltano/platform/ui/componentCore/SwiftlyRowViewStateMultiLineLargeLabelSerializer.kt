/*
 * Converts the multi-line large label row state to and from any kotlinx.serialization format. The
 * descriptor fixes ten element names, and their positions are the indices shared by
 * childSerializers and the decode loop. deserialize collects values into locals plus a presence
 * mask, then calls the constructor. serialize delegates element writing to the class's write
 * routine inside an open structure. labelText, labelColor, subtitleText, showDivider and tapAction
 * are the required elements, and icon, rowArrowIcon and semanticRowArrowIcon accept null.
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
public object SwiftlyRowViewStateMultiLineLargeLabelSerializer : GeneratedSerializer<SwiftlyRowViewState.MultiLineLargeLabel> {
  /**
   * The count 10 must equal the addElement calls. Each position is an element index, and false
   * marks the five required elements at indices 3, 4, 5, 7 and 8.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyRowViewState.MultiLineLargeLabel", this, 10).apply {
    addElement("id", true)
    addElement("icon", true)
    addElement("iconTint", true)
    addElement("labelText", false)
    addElement("labelColor", false)
    addElement("subtitleText", false)
    addElement("rowArrowIcon", true)
    addElement("showDivider", false)
    addElement("tapAction", false)
    addElement("semanticRowArrowIcon", true)
  }

  /**
   * Index order matches the descriptor. Slots 1, 6 and 9 are wrapped with nullable, and slots 0,
   * 3, 5 and 7 use built-in String and Boolean serializers instead of the lazy entries.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = SwiftlyRowViewState.MultiLineLargeLabel.`$childSerializers`
    return arrayOf(
        String.serializer(),
        (lazySerializers[1].value as KSerializer<Any>).nullable,
        lazySerializers[2].value,
        String.serializer(),
        lazySerializers[4].value,
        String.serializer(),
        (lazySerializers[6].value as KSerializer<Any>).nullable,
        Boolean.serializer(),
        lazySerializers[8].value,
        (lazySerializers[9].value as KSerializer<Any>).nullable,
    )
  }

  public override fun deserialize(decoder: Decoder): SwiftlyRowViewState.MultiLineLargeLabel {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val lazySerializers = SwiftlyRowViewState.MultiLineLargeLabel.`$childSerializers`
    // bit mask of the elements read, handed to the serialization constructor
    var seen: Int = 0
    var text: String? = null
    var icon: SemanticIcon? = null
    var iconTint: SemanticColor? = null
    var labelText: String? = null
    var labelColor: SemanticColor? = null
    var subtitleText: String? = null
    var rowArrowIcon: SwiftlyRowArrowIcon? = null
    var showDivider: Boolean = false
    var tapAction: SwiftlyRowTapAction? = null
    var semanticRowArrowIcon: SemanticIcon? = null
    var done: Boolean = false
    // Runs until DECODE_DONE, taking elements in any order. A repeated index decodes again and
    // overwrites its local.
    while (!done) {
      // An index outside 0..9 that is not DECODE_DONE throws UnknownFieldException.
      val index: Int = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> done = true
        0 -> {
          text = composite.decodeStringElement(descriptor, index)
          seen = seen or 1
        }
        1 -> {
          icon = composite.decodeNullableSerializableElement<SemanticIcon>(descriptor, index, lazySerializers[1].value as KSerializer<SemanticIcon?>, icon)
          seen = seen or 2
        }
        2 -> {
          iconTint = composite.decodeSerializableElement<SemanticColor>(descriptor, index, lazySerializers[2].value as KSerializer<SemanticColor>, iconTint)
          seen = seen or 4
        }
        3 -> {
          labelText = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x8
        }
        4 -> {
          labelColor = composite.decodeSerializableElement<SemanticColor>(descriptor, index, lazySerializers[4].value as KSerializer<SemanticColor>, labelColor)
          seen = seen or 0x10
        }
        5 -> {
          subtitleText = composite.decodeStringElement(descriptor, index)
          seen = seen or 0x20
        }
        6 -> {
          // The nullable decode accepts an explicit null and passes the current rowArrowIcon as
          // the previous value.
          rowArrowIcon = composite.decodeNullableSerializableElement<SwiftlyRowArrowIcon>(descriptor, index, lazySerializers[6].value as KSerializer<SwiftlyRowArrowIcon?>, rowArrowIcon)
          seen = seen or 0x40
        }
        7 -> {
          showDivider = composite.decodeBooleanElement(descriptor, index)
          seen = seen or 0x80
        }
        8 -> {
          tapAction = composite.decodeSerializableElement<SwiftlyRowTapAction>(descriptor, index, lazySerializers[8].value as KSerializer<SwiftlyRowTapAction>, tapAction)
          seen = seen or 0x100
        }
        9 -> {
          semanticRowArrowIcon = composite.decodeNullableSerializableElement<SemanticIcon>(descriptor, index, lazySerializers[9].value as KSerializer<SemanticIcon?>, semanticRowArrowIcon)
          seen = seen or 0x200
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure must be closed after the loop and before the object is built.
    composite.endStructure(descriptor)
    // For example, input with only the required elements sets seen to 0x8 or 0x10 or 0x20 or 0x80
    // or 0x100 = 0x1B8 (440). id, icon, iconTint, rowArrowIcon and semanticRowArrowIcon then
    // arrive as null.
    return SwiftlyRowViewState.MultiLineLargeLabel(
        seen,
        text,
        icon,
        iconTint,
        labelText,
        labelColor,
        subtitleText,
        rowArrowIcon,
        showDivider,
        tapAction,
        semanticRowArrowIcon,
        null,
    )
  }

  /**
   * beginStructure and endStructure must wrap the class's write routine, which emits the elements.
   */
  public override fun serialize(encoder: Encoder, `value`: SwiftlyRowViewState.MultiLineLargeLabel): Unit {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    SwiftlyRowViewState.MultiLineLargeLabel.`write$Self$ui_component_core_release`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  /**
   * Returns an empty array, so no type-argument serializers are reported.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
