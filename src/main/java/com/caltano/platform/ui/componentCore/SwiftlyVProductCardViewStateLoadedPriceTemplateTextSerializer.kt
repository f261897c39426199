/*
 * Converts a Text price template to and from a kotlinx.serialization structure with two nullable
 * elements: a semantic text at index 0 and a text view state at index 1. The descriptor fixes the
 * names, indexes and optionality, and childSerializers wraps both serializers as nullable so
 * explicit nulls are accepted. deserialize reads elements until the decoder is done, tracks which
 * ones arrived in a mask and builds Text from the mask and values, while serialize is handed to
 * Text's write$Self inside a begin/end structure pair.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SwiftlyVProductCardViewStateLoadedPriceTemplateTextSerializer :
    GeneratedSerializer<SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text",
            this, 2
        ).also {
            // textSemanticText is non-optional, so it has to appear in input, yet its value may be
            // null; textTextViewState may be left out entirely.
            it.addElement("textSemanticText", false)
            it.addElement("textTextViewState", true)
        }

    /**
     * The cast gives the untyped table entry a concrete element type, so .nullable yields a
     * serializer of nullable SemanticText; the order must match the descriptor indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text.`$childSerializers`[0].value
            as KSerializer<SemanticText>).nullable,
        SwiftlyTextViewState.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Property initialization
        val _childSerializers = SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text.`$childSerializers`
        var isCompleted: Boolean = false
        // bit i is set once element i has been decoded
        var seen0 = 0
        var field0: SemanticText? = null
        var field1: SwiftlyTextViewState? = null

        // The loop accepts elements in whatever order the format reports them and ends only on
        // DECODE_DONE.
        while (!isCompleted) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isCompleted = true
                0 -> {
                    // Nullable decoding lets the format return null for an explicit null while
                    // still setting the bit, so a mask of 1 with field0 null means the element was
                    // present and null, not missing.
                    field0 = compositeDecoder.decodeNullableSerializableElement(descriptor, index,
                        _childSerializers[index].value as KSerializer<SemanticText>, field0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    field1 = compositeDecoder.decodeNullableSerializableElement(descriptor, index,
                        SwiftlyTextViewState.serializer(), field1)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // If the input is empty, the mask is 0 and both fields reach the constructor as null.
        return SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text(seen0, field0, field1, null)
    }

    override fun serialize(encoder: Encoder, value: SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
