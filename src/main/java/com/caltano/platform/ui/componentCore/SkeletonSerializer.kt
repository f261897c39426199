/*
 * Reads and writes SwiftlyHeadlineViewState.Skeleton as a five-element structure. The descriptor,
 * childSerializers and the branches in deserialize share the indices 0 to 4, so all three must
 * change together. Decoding gathers elements in whatever order the decoder yields them, tracks
 * arrivals in a bit mask, and builds the object through its serialization constructor. Encoding
 * delegates the element writes to the class's write method.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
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
object SkeletonSerializer

    : GeneratedSerializer
<SwiftlyHeadlineViewState.Skeleton> {

    // All five elements are marked optional, so an empty structure still decodes, leaving every
    // value null and the mask at 0.
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState.Skeleton", SkeletonSerializer, 5).apply {
      addElement("id", true)
      addElement("title", true)
      addElement("tapAction", true)
      addElement("subHeadlineText", true)
      addElement("leadingIcon", true)
    }

    // Entries 0 to 2 match the Simple layout. Index 3 holds a SwiftlyTextViewState and index 4 a
    // SwiftlyIconViewState, both nullable and referenced through their own serializer objects
    // instead of `$childSerializers`.
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(),
    SwiftlyHeadlineViewState.Skeleton.`$childSerializers`[1].value,
    SwiftlyHeadlineViewState.Skeleton.`$childSerializers`[2].value.nullable, SwiftlyTextViewStateSerializer.nullable,
            SwiftlyIconViewStateSerializer.nullable)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): SwiftlyHeadlineViewState.Skeleton {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var `isMutating`: Boolean = true
        // Bit i marks element i as read. For example, reading title and leadingIcon gives 0b10010,
        // which is 18.
        var seenMask: Int = 0b000
        var elementId: String? = null
        var elementTitle: SemanticText? = null
        var elementTapAction: Function1<*, *>? = null
        var elementSubHeadlineText: SwiftlyTextViewState? = null
        var elementLeadingIcon: SwiftlyIconViewState? = null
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
                    // Title is optional yet read with the non-nullable call. If it is absent, it
                    // simply stays null with bit 1 clear.
                    elementTitle = compositeDecoder.decodeSerializableElement(descriptor, 1,
                            SwiftlyHeadlineViewState.Skeleton.`$childSerializers`[1].value as KSerializer<SemanticText>, elementTitle)
                    seenMask = seenMask or 0b10
                }
                2 -> {
                    // Tap action sits at index 2 here, whereas in Simple it is at index 4, so bit
                    // positions differ between the two subtypes.
                    elementTapAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                            SwiftlyHeadlineViewState.Skeleton.`$childSerializers`[2].value as KSerializer<Function1<*, *>>, elementTapAction)
                    seenMask = seenMask or 0b100
                }
                3 -> {
                    // If index 3 repeats, the later value overwrites the earlier one, and the mask
                    // is unchanged.
                    elementSubHeadlineText = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                            SwiftlyTextViewStateSerializer, elementSubHeadlineText)
                    seenMask = seenMask or 0b1000
                }
                4 -> {
                    elementLeadingIcon = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                            SwiftlyIconViewStateSerializer, elementLeadingIcon)
                    seenMask = seenMask or 0b10000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This pairs with beginStructure and runs only after DECODE_DONE.
        compositeDecoder.endStructure(descriptor)
        // Every value is passed even when null, and the seen mask tells which of them were
        // actually present in the input.
        return SwiftlyHeadlineViewState.Skeleton(seen = seenMask, id = elementId, title = elementTitle, tapAction =
                elementTapAction, subHeadlineText = elementSubHeadlineText, leadingIcon = elementLeadingIcon,
                serializationConstructorMarker = null)
    }

    public override fun serialize(encoder: Encoder, `value`: SwiftlyHeadlineViewState.Skeleton) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The class's write method emits the elements while the structure is open.
        SwiftlyHeadlineViewState.Skeleton.`write$Self$ui_component_core_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
