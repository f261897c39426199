/*
 * Reads and writes SwiftlyHeadlineViewState.TrailingIcon as a seven-element structure. It has the
 * Simple layout plus iconTrailing at index 4, which shifts tapAction and leadingIcon to indices 5
 * and 6. Descriptor order, the childSerializers entries and the deserialize branches all rely on
 * these indices, so a change to one needs the same change in the others. Decoding builds a bit
 * mask of present elements alongside their values and gives both to the serialization constructor.
 * Encoding relies on the class's own write method.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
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

@Deprecated("")
object TrailingIconSerializer

    : GeneratedSerializer
<SwiftlyHeadlineViewState.TrailingIcon> {

    // Seven addElement calls give indices 0 to 6. Only title and iconTrailing are declared
    // non-optional.
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState.TrailingIcon", TrailingIconSerializer, 7).apply {
      addElement("id", true)
      addElement("title", false)
      addElement("subHeadline", true)
      addElement("iconLeading", true)
      // The trailing icon is the element that distinguishes this subtype, and, like title, it is
      // not optional.
      addElement("iconTrailing", false)
      addElement("tapAction", true)
      addElement("leadingIcon", true)
    }

    // Indices 1 and 4 are used without nullable, matching the two non-nullable decode calls below.
    // Indices 2, 3 and 5 are wrapped nullable, and index 6 uses SwiftlyIconViewStateSerializer.
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(),
    SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[1].value,
    SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[2].value.nullable,
    SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[3].value.nullable,
    SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[4].value,
    SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[5].value.nullable, SwiftlyIconViewStateSerializer.nullable)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): SwiftlyHeadlineViewState.TrailingIcon {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var `isMutating`: Boolean = true
        // Bit i is set when element i is read. Input with id, title and iconTrailing yields
        // 0b10011, which is 19, and leaves the other four values null.
        var seenMask: Int = 0b0
        var elementId: String? = null
        var elementTitle: SemanticText? = null
        var elementSubHeadline: SemanticText? = null
        var elementIconLeading: SemanticIcon? = null
        var elementIconTrailing: SemanticIcon? = null
        var elementTapAction: Function1<*, *>? = null
        var elementLeadingIcon: SwiftlyIconViewState? = null
        // This loops until DECODE_DONE. Indices may come in any order, and any index outside 0 to
        // 6 throws UnknownFieldException.
        while(`isMutating`) {
            val index: Int = compositeDecoder.decodeElementIndex(descriptor)
            when(index) { 
                CompositeDecoder.DECODE_DONE -> {
                    `isMutating` = false
                }
                0 -> {
                    elementId = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0b1
                }
                1 -> {
                    // Title is decoded non-nullable, with its current value passed as the previous
                    // value in case the index appears again.
                    elementTitle = compositeDecoder.decodeSerializableElement(descriptor, 1,
                            SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[1].value as KSerializer<SemanticText>, elementTitle)
                    seenMask = seenMask or 0b10
                }
                2 -> {
                    elementSubHeadline = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                            SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[2].value as KSerializer<SemanticText>,
                            elementSubHeadline)
                    seenMask = seenMask or 0b100
                }
                3 -> {
                    elementIconLeading = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                            SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[3].value as KSerializer<SemanticIcon>,
                            elementIconLeading)
                    seenMask = seenMask or 0b1000
                }
                4 -> {
                    // The trailing icon also uses the non-nullable call, reading a SemanticIcon
                    // from entry 4 of `$childSerializers`.
                    elementIconTrailing = compositeDecoder.decodeSerializableElement(descriptor, 4,
                            SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[4].value as KSerializer<SemanticIcon>, elementIconTrailing)
                    seenMask = seenMask or 0b10000
                }
                5 -> {
                    // Tap action is at index 5 here, so its bit is 0b100000, not the 0b10000 it
                    // has in Simple.
                    elementTapAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                            SwiftlyHeadlineViewState.TrailingIcon.`$childSerializers`[5].value as KSerializer<Function1<*, *>>, elementTapAction)
                    seenMask = seenMask or 0b100000
                }
                6 -> {
                    // The leading icon takes the last index, 6, and the highest bit, 0b1000000,
                    // which is 64.
                    elementLeadingIcon = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
                            SwiftlyIconViewStateSerializer, elementLeadingIcon)
                    seenMask = seenMask or 0b1000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This closes the structure only after the loop has seen DECODE_DONE.
        compositeDecoder.endStructure(descriptor)
        // Values that were never read are passed as null. The seen mask shows which nulls came
        // from absent elements and which were decoded.
        return SwiftlyHeadlineViewState.TrailingIcon(seen = seenMask, id = elementId, title = elementTitle,
                subHeadline = elementSubHeadline, iconLeading = elementIconLeading, iconTrailing = elementIconTrailing,
                tapAction = elementTapAction, leadingIcon = elementLeadingIcon,
                serializationConstructorMarker = null)
    }

    public override fun serialize(encoder: Encoder, `value`: SwiftlyHeadlineViewState.TrailingIcon) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // All seven elements are written by the class's write method, inside the structure opened
        // just above.
        SwiftlyHeadlineViewState.TrailingIcon.`write$Self$ui_component_core_release`(value, compositeEncoder,
                descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
