/*
 * Converts SwiftlyRowViewState.TintedTexts to and from any kotlinx.serialization format; the row
 * has a leading text, a nullable trailing text and a color for each. A ten-element descriptor
 * fixes the indices that childSerializers, deserialize and the class's write$Self share, so
 * reordering one means reordering all. Decoding collects elements in any order into locals and
 * records each index seen as a bit of a ten-bit mask, which reaches the constructor as seen0.
 * Encoding runs write$Self inside one begin and end structure pair.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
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

/** [KSerializer] for [SwiftlyRowViewState.TintedTexts]. */
public object SwiftlyRowViewStateTintedTextsSerializer : GeneratedSerializer<SwiftlyRowViewState.TintedTexts> {
  /**
   * Indices run id 0, showDivider 1, tapAction 2, leadingText 3, leadingTextColor 4, trailingText
   * 5, trailingTextColor 6, icon 7, iconTint 8 and labelText 9. Only leadingText is marked
   * non-optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyRowViewState.TintedTexts", this, 10).also {
        it.addElement("id", isOptional = true)
        it.addElement("showDivider", isOptional = true)
        it.addElement("tapAction", isOptional = true)
        it.addElement("leadingText", isOptional = false)
        it.addElement("leadingTextColor", isOptional = true)
        it.addElement("trailingText", isOptional = true)
        it.addElement("trailingTextColor", isOptional = true)
        it.addElement("icon", isOptional = true)
        it.addElement("iconTint", isOptional = true)
        it.addElement("labelText", isOptional = true)
      }

  /**
   * Each array position must equal its descriptor index. trailingText (5) and icon (7) are wrapped
   * in nullable to match their nullable decodes. Slots 0, 1 and 9 use built-in String and Boolean
   * serializers instead of the $childSerializers table.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val sibling = SwiftlyRowViewState.TintedTexts.`$childSerializers`
    return arrayOf(
        StringSerializer,
        BooleanSerializer,
        sibling[2].value,
        sibling[3].value,
        sibling[4].value,
        sibling[5].value.nullable,
        sibling[6].value,
        sibling[7].value.nullable,
        sibling[8].value,
        StringSerializer,
    )
  }

  @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth", "CyclomaticComplexMethod", "UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): SwiftlyRowViewState.TintedTexts {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    val __sibling = SwiftlyRowViewState.TintedTexts.`$childSerializers`
    var __id: String? = null
    // Stays false when showDivider is absent, and bit 2 of the mask is left clear.
    var __showDivider: Boolean = false
    var __tapAction: Function1<SemanticNonSurface, Unit>? = null
    var __leadingText: SemanticText? = null
    var __leadingTextColor: SemanticColor? = null
    var __trailingText: SemanticText? = null
    var __trailingTextColor: SemanticColor? = null
    var __icon: SemanticIcon? = null
    var __iconTint: SemanticColor? = null
    var __labelText: String? = null
    // The bit for index i is 1 shl i. Input holding only leadingText and trailingText gives 8 or
    // 32 = 40, and all ten elements give 1023.
    var __mask = 0

    // Each decode call gets the current value as its previous one, and a repeated index overwrites
    // it. An index outside 0..9 throws UnknownFieldException.
    loop@ while (true) {
      when (val idx = dec.decodeElementIndex(desc)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          __id = dec.decodeStringElement(desc, 0)
          __mask = __mask or 1
        }
        1 -> {
          __showDivider = dec.decodeBooleanElement(desc, 1)
          __mask = __mask or 2
        }
        2 -> {
          __tapAction = dec.decodeSerializableElement(
              desc, 2, __sibling[2].value as KSerializer<Function1<SemanticNonSurface, Unit>>, __tapAction)
          __mask = __mask or 4
        }
        3 -> {
          __leadingText = dec.decodeSerializableElement(desc, 3, __sibling[3].value as KSerializer<SemanticText>, __leadingText)
          __mask = __mask or 8
        }
        4 -> {
          __leadingTextColor = dec.decodeSerializableElement(
              desc, 4, __sibling[4].value as KSerializer<SemanticColor>, __leadingTextColor)
          __mask = __mask or 16
        }
        5 -> {
          __trailingText = dec.decodeNullableSerializableElement(
              desc, 5, __sibling[5].value as KSerializer<SemanticText>, __trailingText)
          __mask = __mask or 32
        }
        6 -> {
          __trailingTextColor = dec.decodeSerializableElement(
              desc, 6, __sibling[6].value as KSerializer<SemanticColor>, __trailingTextColor)
          __mask = __mask or 64
        }
        7 -> {
          __icon = dec.decodeNullableSerializableElement(desc, 7, __sibling[7].value as KSerializer<SemanticIcon>, __icon)
          __mask = __mask or 128
        }
        8 -> {
          __iconTint = dec.decodeSerializableElement(desc, 8, __sibling[8].value as KSerializer<SemanticColor>, __iconTint)
          __mask = __mask or 256
        }
        9 -> {
          __labelText = dec.decodeStringElement(desc, 9)
          __mask = __mask or 512
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    // Ends the structure after DECODE_DONE and before the constructor call.
    dec.endStructure(desc)
    return SwiftlyRowViewState.TintedTexts(
        id = __id,
        showDivider = __showDivider,
        tapAction = __tapAction,
        leadingText = __leadingText,
        leadingTextColor = __leadingTextColor,
        trailingText = __trailingText,
        trailingTextColor = __trailingTextColor,
        icon = __icon,
        iconTint = __iconTint,
        labelText = __labelText,
        seen0 = __mask,
        serializationConstructorMarker = null,
    )
  }

  /**
   * write$Self writes the fields into the structure opened here, so the begin and end calls must
   * stay paired around it.
   */
  override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.TintedTexts) {
    val desc = descriptor
    val enc = encoder.beginStructure(desc)
    SwiftlyRowViewState.TintedTexts.`write$Self`(value, enc, desc)
    enc.endStructure(desc)
  }

  /**
   * Empty because TintedTexts takes no type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
