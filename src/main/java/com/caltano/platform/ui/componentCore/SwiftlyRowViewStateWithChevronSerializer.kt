/*
 * Converts SwiftlyRowViewState.WithChevron to and from any kotlinx.serialization format as a
 * structure of nine named elements. The descriptor fixes element names, indices and optionality,
 * and childSerializers maps each index to a serializer, mostly from the class's
 * `$childSerializers` table. deserialize collects elements in decoder order, tracks the indices it
 * saw in a bit mask, and builds the object through a constructor that takes the mask first.
 * serialize brackets the class's write$Self$ui_component_core_release call with beginStructure and
 * endStructure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("")
@OptIn(InternalSerializationApi::class)
object SwiftlyRowViewStateWithChevronSerializer : GeneratedSerializer<SwiftlyRowViewState.WithChevron> {

    /**
     * Element order defines the indices in childSerializers, the when branches and the mask bits,
     * so a change here must be matched in all three. Only labelText, showDivider and tapAction are
     * registered as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyRowViewState.WithChevron",
        this,
        9
    ).also {
        it.addElement("id", true)
        it.addElement("icon", true)
        it.addElement("iconTint", true)
        it.addElement("labelText", false)
        it.addElement("trailingText", true)
        it.addElement("rowArrowIcon", true)
        it.addElement("showDivider", false)
        it.addElement("tapAction", false)
        it.addElement("semanticRowArrowIcon", true)
    }

    /**
     * Returns serializers by descriptor index. Only slot 1 wraps the table entry in nullable;
     * slots 2, 5, 7 and 8 use the table entries unchanged. Slot 4 is a nullable string for
     * trailingText.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SwiftlyRowViewState.WithChevron.`$childSerializers`
        return arrayOf(
            StringSerializer, // 0
            (childSerializers[1].value as KSerializer<Any>).nullable, // 1
            childSerializers[2].value, // 2
            StringSerializer, // 3
            StringSerializer.nullable, // 4
            childSerializers[5].value, // 5
            BooleanSerializer, // 6
            childSerializers[7].value, // 7
            childSerializers[8].value,
        )
    }

    override fun deserialize(decoder: Decoder): SwiftlyRowViewState.WithChevron {
        // bit mask of the decoded elements, handed to the deserialization constructor
        var index = 0
        // Each local starts as null or false, and that value reaches the constructor for any
        // element the input omits, with its mask bit left clear.
        var id: String? = null
        var icon: SemanticIcon? = null
        var iconTint: SemanticColor? = null
        var labelText: String? = null
        var trailingText: String? = null
        var rowArrowIcon: SwiftlyRowArrowIcon? = null
        var showDivider = false
        var tapAction: Function1<*, *>? = null
        var semanticRowArrowIcon: SemanticIcon? = null
        val descriptor = this.descriptor
        // beginStructure opens the structure after the locals are set up, and endStructure must
        // receive the same descriptor once the loop ends.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = SwiftlyRowViewState.WithChevron.`$childSerializers`
        var index2 = 0
        // index2 holds both the element index from the decoder and, briefly, the updated mask.
        // Mask values range from 0 to 511 and never equal -1, so only the decoder's -1 ends the
        // loop.
        while (index2 != -1) {
            index2 = compositeDecoder.decodeElementIndex(descriptor)
            when (index2) {
                -1 -> index2 = -1
                // Element n sets bit 1 shl n. For example, reading id, labelText and showDivider
                // gives 1 or 8 or 64 = 73.
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    index2 = index or 1
                    index = index2
                }

                1 -> {
                    // The current icon value is passed in as the previous value. A repeated index
                    // re-decodes and overwrites the field, and the mask stays unchanged.
                    icon = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as DeserializationStrategy<SemanticIcon>,
                        icon
                    )
                    index2 = index or 2
                    index = index2
                }

                2 -> {
                    iconTint = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value as DeserializationStrategy<SemanticColor>,
                        iconTint
                    )
                    index2 = index or 4
                    index = index2
                }

                3 -> {
                    labelText = compositeDecoder.decodeStringElement(descriptor, 3)
                    index2 = index or 8
                    index = index2
                }

                4 -> {
                    // trailingText decodes as a nullable element through StringSerializer,
                    // matching slot 4.
                    trailingText = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        trailingText
                    )
                    index2 = index or 16
                    index = index2
                }

                5 -> {
                    rowArrowIcon = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        5,
                        childSerializers[5].value as DeserializationStrategy<SwiftlyRowArrowIcon>,
                        rowArrowIcon
                    )
                    index2 = index or 32
                    index = index2
                }

                6 -> {
                    // showDivider stays false when absent. Bit 64 alone records that it was read.
                    showDivider = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    index2 = index or 64
                    index = index2
                }

                7 -> {
                    // tapAction is a function value decoded through the table serializer at index
                    // 7, with no nullable wrapper.
                    tapAction = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        7,
                        childSerializers[7].value as DeserializationStrategy<Function1<*, *>>,
                        tapAction
                    )
                    index2 = index or 128
                    index = index2
                }

                8 -> {
                    semanticRowArrowIcon = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        8,
                        childSerializers[8].value as DeserializationStrategy<SemanticIcon>,
                        semanticRowArrowIcon
                    )
                    // 256 is bit 8, the highest bit. A full read of all nine elements yields mask
                    // 511.
                    index2 = index or 256
                    index = index2
                }

                else -> throw UnknownFieldException(index2)
            }
        }
        // Reached only after the decoder returns -1. Any index above 8 throws
        // UnknownFieldException first.
        compositeDecoder.endStructure(descriptor)
        // Arguments follow the mask in descriptor order, and the final argument is null.
        return SwiftlyRowViewState.WithChevron(
            index,
            id,
            icon,
            iconTint,
            labelText,
            trailingText,
            rowArrowIcon,
            showDivider,
            tapAction,
            semanticRowArrowIcon,
            null
        )
    }

    /**
     * write$Self$ui_component_core_release performs all element writes for value into composite.
     * This method only opens and closes the structure around that call.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.WithChevron) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        SwiftlyRowViewState.WithChevron.`write$Self$ui_component_core_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
