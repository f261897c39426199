/*
 * Converts SwiftlyRowViewState.Skeleton to and from any kotlinx.serialization format through a
 * six-element descriptor. Its element order sets the indices shared by childSerializers,
 * deserialize and the class's write$Self. Compared with Simple, showDivider moves to index 3 and
 * labelText to index 5, and only showDivider is non-optional. Decoding gathers elements in any
 * order, sets a bit per element seen and passes the values, with the mask as seen0, to the
 * constructor. Encoding delegates to write$Self inside one structure.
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

/** [KSerializer] for [SwiftlyRowViewState.Skeleton]. */
public object SwiftlyRowViewStateSkeletonSerializer : GeneratedSerializer<SwiftlyRowViewState.Skeleton> {
  /**
   * Indices are id 0, icon 1, iconTint 2, showDivider 3, tapAction 4 and labelText 5. Every
   * element except showDivider is marked optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyRowViewState.Skeleton", this, 6).also {
        it.addElement("id", isOptional = true)
        it.addElement("icon", isOptional = true)
        it.addElement("iconTint", isOptional = true)
        it.addElement("showDivider", isOptional = false)
        it.addElement("tapAction", isOptional = true)
        it.addElement("labelText", isOptional = true)
      }

  /**
   * Entries line up with descriptor indices. icon at index 1 is nullable to match its nullable
   * decode, and slots 0, 3 and 5 use built-in String and Boolean serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val sibling = SwiftlyRowViewState.Skeleton.`$childSerializers`
    return arrayOf(
        StringSerializer,
        sibling[1].value.nullable,
        sibling[2].value,
        BooleanSerializer,
        sibling[4].value,
        StringSerializer,
    )
  }

  @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth", "CyclomaticComplexMethod", "UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): SwiftlyRowViewState.Skeleton {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    val __sibling = SwiftlyRowViewState.Skeleton.`$childSerializers`
    var __id: String? = null
    var __icon: SemanticIcon? = null
    var __iconTint: SemanticColor? = null
    var __showDivider: Boolean = false
    var __tapAction: Function1<SemanticNonSurface, Unit>? = null
    var __labelText: String? = null
    // Input carrying only showDivider leaves the mask at 8, which is bit 3. With labelText added
    // it becomes 8 or 32 = 40.
    var __mask = 0

    // Elements may arrive in any order. A duplicate index overwrites the earlier value,
    // DECODE_DONE ends the loop, and an index above 5 throws UnknownFieldException.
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
          __showDivider = dec.decodeBooleanElement(desc, 3)
          __mask = __mask or 8
        }
        4 -> {
          __tapAction = dec.decodeSerializableElement(
              desc, 4, __sibling[4].value as KSerializer<Function1<SemanticNonSurface, Unit>>, __tapAction)
          __mask = __mask or 16
        }
        5 -> {
          __labelText = dec.decodeStringElement(desc, 5)
          __mask = __mask or 32
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(desc)
    return SwiftlyRowViewState.Skeleton(
        id = __id,
        icon = __icon,
        iconTint = __iconTint,
        showDivider = __showDivider,
        tapAction = __tapAction,
        labelText = __labelText,
        seen0 = __mask,
        serializationConstructorMarker = null,
    )
  }

  /**
   * The beginStructure and endStructure calls must stay paired around write$Self, which writes the
   * fields.
   */
  override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.Skeleton) {
    val desc = descriptor
    val enc = encoder.beginStructure(desc)
    SwiftlyRowViewState.Skeleton.`write$Self`(value, enc, desc)
    enc.endStructure(desc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
