/*
 * Converts SwiftlyRowViewState.Simple to and from any kotlinx.serialization format through a
 * six-element descriptor. The descriptor's element order fixes the indices shared by
 * childSerializers, deserialize and the class's write$Self, so they must change together. Decoding
 * reads elements in any order into locals, records each one seen as a bit in a mask and passes the
 * values and the mask to the constructor. Encoding lets write$Self write the fields inside one
 * structure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** [KSerializer] for [SwiftlyRowViewState.Simple]. */
public object SwiftlyRowViewStateSimpleSerializer : GeneratedSerializer<SwiftlyRowViewState.Simple> {
  /**
   * Indices are id 0, icon 1, iconTint 2, labelText 3, showDivider 4 and tapAction 5. Only the
   * first three are marked optional, so input may omit them.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyRowViewState.Simple", this, 6).also {
        it.addElement("id", isOptional = true)
        it.addElement("icon", isOptional = true)
        it.addElement("iconTint", isOptional = true)
        it.addElement("labelText", isOptional = false)
        it.addElement("showDivider", isOptional = false)
        it.addElement("tapAction", isOptional = false)
      }

  /**
   * Returns one serializer per descriptor index. icon is wrapped in nullable to match the nullable
   * decode at index 1, and the String and Boolean slots use built-in serializers rather than the
   * $childSerializers table.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val sibling = SwiftlyRowViewState.Simple.`$childSerializers`
    return arrayOf(
        StringSerializer,
        sibling[1].value.nullable,
        sibling[2].value,
        StringSerializer,
        BooleanSerializer,
        sibling[5].value,
    )
  }

  @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth", "CyclomaticComplexMethod", "UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): SwiftlyRowViewState.Simple {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    val __sibling = SwiftlyRowViewState.Simple.`$childSerializers`
    var __id: String? = null
    var __icon: SemanticIcon? = null
    var __iconTint: SemanticColor? = null
    var __labelText: String? = null
    // Left false when showDivider is absent, and the clear bit 16 in the mask still records that
    // it was absent.
    var __showDivider: Boolean = false
    var __tapAction: Function1<SemanticNonSurface, Unit>? = null
    // Bit i marks element i as read. Input holding only labelText, showDivider and tapAction
    // yields 8 or 16 or 32 = 56, which is passed on as seen0.
    var __mask = 0

    // A repeated index overwrites the earlier value, and any index outside 0..5 throws
    // UnknownFieldException.
    loop@ while (true) {
      when (val idx = dec.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          __id = dec.decodeStringElement(desc, 0)
          __mask = __mask or 1
        }
        1 -> {
          __icon = dec.decodeNullableSerializableElement(desc, 1, __sibling[1].value as KSerializer<SemanticIcon>, __icon)
          __mask = __mask or 2
        }
        2 -> {
          __iconTint = dec.decodeSerializableElement(desc, 2, __sibling[2].value as KSerializer<SemanticColor>, __iconTint)
          __mask = __mask or 4
        }
        3 -> {
          __labelText = dec.decodeStringElement(desc, 3)
          __mask = __mask or 8
        }
        4 -> {
          __showDivider = dec.decodeBooleanElement(desc, 4)
          __mask = __mask or 16
        }
        5 -> {
          __tapAction = dec.decodeSerializableElement(
              desc, 5, __sibling[5].value as KSerializer<Function1<SemanticNonSurface, Unit>>, __tapAction)
          __mask = __mask or 32
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    // Runs only after DECODE_DONE and before the object is built.
    dec.endStructure(desc)
    return SwiftlyRowViewState.Simple(
        id = __id,
        icon = __icon,
        iconTint = __iconTint,
        labelText = __labelText,
        showDivider = __showDivider,
        tapAction = __tapAction,
        seen0 = __mask,
        serializationConstructorMarker = null,
    )
  }

  override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.Simple) {
    val desc = descriptor
    val enc = encoder.beginStructure(desc)
    SwiftlyRowViewState.Simple.`write$Self`(value, enc, desc)
    enc.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
