/*
 * Converts the destructive row state to and from any kotlinx.serialization format. The descriptor
 * fixes six element names and indices, and childSerializers and deserialize index by the same
 * positions. deserialize gathers the values into locals and a presence mask before calling the
 * constructor. serialize hands the open structure to the class's write routine. labelText and
 * tapAction are the required elements here.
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
public object SwiftlyRowViewStateDestructiveSerializer : GeneratedSerializer<SwiftlyRowViewState.Destructive> {
  /**
   * The count 6 must equal the addElement calls. Positions are the indices used below, and false
   * marks labelText and tapAction as required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyRowViewState.Destructive", this, 6).apply {
    addElement("id", true)
    addElement("icon", true)
    addElement("iconTint", true)
    addElement("labelText", false)
    addElement("showDivider", true)
    addElement("tapAction", false)
  }

  /**
   * Order follows the descriptor. The icon at index 1 is made nullable, while slots 0, 3 and 4 use
   * the built-in String and Boolean serializers.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = SwiftlyRowViewState.Destructive.`$childSerializers`
    return arrayOf(
        String.serializer(),
        (lazySerializers[1].value as KSerializer<Any>).nullable,
        lazySerializers[2].value,
        String.serializer(),
        Boolean.serializer(),
        lazySerializers[5].value,
    )
  }

  public override fun deserialize(decoder: Decoder): SwiftlyRowViewState.Destructive {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val lazySerializers = SwiftlyRowViewState.Destructive.`$childSerializers`
    // bit mask of the elements read, handed to the serialization constructor
    var seen: Int = 0
    var text: String? = null
    var icon: SemanticIcon? = null
    var iconTint: SemanticColor? = null
    var labelText: String? = null
    var showDivider: Boolean = false
    var tapAction: SwiftlyRowTapAction? = null
    var done: Boolean = false
    // Loops until DECODE_DONE, so any element order is accepted. A repeated index overwrites its
    // local and sets the same bit again.
    while (!done) {
      // An index other than 0..5 or DECODE_DONE throws UnknownFieldException.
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
          showDivider = composite.decodeBooleanElement(descriptor, index)
          seen = seen or 0x10
        }
        5 -> {
          tapAction = composite.decodeSerializableElement<SwiftlyRowTapAction>(descriptor, index, lazySerializers[5].value as KSerializer<SwiftlyRowTapAction>, tapAction)
          seen = seen or 0x20
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closing the structure must follow the loop and come before construction.
    composite.endStructure(descriptor)
    // For example, input with id, labelText and tapAction gives seen = 1 or 0x8 or 0x20 = 0x29
    // (41). The missing elements stay null or false when passed in.
    return SwiftlyRowViewState.Destructive(
        seen,
        text,
        icon,
        iconTint,
        labelText,
        showDivider,
        tapAction,
        null,
    )
  }

  /**
   * The write routine runs between beginStructure and endStructure, and both calls are required
   * around it.
   */
  public override fun serialize(encoder: Encoder, `value`: SwiftlyRowViewState.Destructive): Unit {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    SwiftlyRowViewState.Destructive.`write$Self$ui_component_core_release`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  /**
   * Returns an empty array, so no type-argument serializers are reported.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
