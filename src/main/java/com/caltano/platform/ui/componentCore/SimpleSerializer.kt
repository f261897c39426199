/*
 * Reads and writes SwiftlyHeadlineViewState.Simple as a six-element structure for any
 * kotlinx.serialization format. The descriptor fixes each element's name, index and optionality.
 * childSerializers gives one serializer per index in that same order, and deserialize branches on
 * the same indices, so all three must change together. Decoding records which elements arrived in
 * a bit mask and passes the values and the mask to the class's serialization constructor. Encoding
 * opens the structure and leaves the element writes to the class's own write method.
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
object SimpleSerializer

    : GeneratedSerializer
<SwiftlyHeadlineViewState.Simple> {

    // The order of addElement calls sets the indices 0 to 5. The second argument marks an element
    // optional.
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState.Simple", SimpleSerializer, 6).apply {
      addElement("id", true)
      // Title is the only element declared non-optional here. The other five may be left out of
      // the input.
      addElement("title", false)
      addElement("subHeadline", true)
      addElement("iconLeading", true)
      addElement("tapAction", true)
      addElement("leadingIcon", true)
    }

    // Entry i serializes element i. Entries 1 to 4 come from the lazy `$childSerializers` array of
    // the class. Every entry after title is wrapped with nullable so that null values round-trip.
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(),
    SwiftlyHeadlineViewState.Simple.`$childSerializers`[1].value,
    SwiftlyHeadlineViewState.Simple.`$childSerializers`[2].value.nullable,
    SwiftlyHeadlineViewState.Simple.`$childSerializers`[3].value.nullable,
    SwiftlyHeadlineViewState.Simple.`$childSerializers`[4].value.nullable,
    SwiftlyIconViewStateSerializer.nullable)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): SwiftlyHeadlineViewState.Simple {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var `isMutating`: Boolean = true
        // Bit i is set once element i has been read. For input holding only id and title, the mask
        // ends as 0b11, that is 3, and the other four values stay null.
        var seenMask: Int = 0b000
        var elementId: String? = null
        var elementTitle: SemanticText? = null
        var elementSubHeadline: SemanticText? = null
        var elementIconLeading: SemanticIcon? = null
        var elementTapAction: Function1<*, *>? = null
        var elementLeadingIcon: SwiftlyIconViewState? = null
        // Elements may arrive in any order until DECODE_DONE. An index outside 0 to 5 aborts with
        // UnknownFieldException.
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
                    // Title uses the non-nullable call, unlike elements 2 to 5. The current value
                    // is passed as the previous value, so a repeated index replaces it, and or-ing
                    // the same bit again leaves the mask unchanged.
                    elementTitle = compositeDecoder.decodeSerializableElement(descriptor, 1,
                            SwiftlyHeadlineViewState.Simple.`$childSerializers`[1].value as KSerializer<SemanticText>, elementTitle)
                    seenMask = seenMask or 0b10
                }
                2 -> {
                    elementSubHeadline = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                            SwiftlyHeadlineViewState.Simple.`$childSerializers`[2].value as KSerializer<SemanticText>, elementSubHeadline)
                    seenMask = seenMask or 0b100
                }
                3 -> {
                    elementIconLeading = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                            SwiftlyHeadlineViewState.Simple.`$childSerializers`[3].value as KSerializer<SemanticIcon>, elementIconLeading)
                    seenMask = seenMask or 0b1000
                }
                4 -> {
                    elementTapAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                            SwiftlyHeadlineViewState.Simple.`$childSerializers`[4].value as KSerializer<Function1<*, *>>, elementTapAction)
                    seenMask = seenMask or 0b10000
                }
                5 -> {
                    // The leading icon uses SwiftlyIconViewStateSerializer directly rather than an
                    // entry from `$childSerializers`.
                    elementLeadingIcon = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
                            SwiftlyIconViewStateSerializer, elementLeadingIcon)
                    seenMask = seenMask or 0b100000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This closes the structure opened by beginStructure, once the loop has consumed every
        // element.
        compositeDecoder.endStructure(descriptor)
        // An element decoded as null sets its bit, while an absent one does not, so the seen mask
        // is what separates the two cases.
        return SwiftlyHeadlineViewState.Simple(seen = seenMask, id = elementId, title = elementTitle,
                subHeadline = elementSubHeadline, iconLeading = elementIconLeading, tapAction = elementTapAction,
                leadingIcon = elementLeadingIcon, serializationConstructorMarker = null)
    }

    public override fun serialize(encoder: Encoder, `value`: SwiftlyHeadlineViewState.Simple) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element writing happens inside this call, between beginStructure and endStructure, so
        // its output lands within this structure.
        SwiftlyHeadlineViewState.Simple.`write$Self$ui_component_core_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
