/*
 * Converts SwiftlyRowViewState.WithExtraText to and from any kotlinx.serialization format as a
 * structure of eight named elements. The descriptor sets element names, indices and optionality,
 * and childSerializers maps each index to a serializer, mostly from the class's
 * `$childSerializers` table. deserialize gathers elements in decoder order, records which indices
 * arrived in a bit mask, and passes the mask first to the constructor. serialize wraps the class's
 * write$Self$ui_component_core_release call in beginStructure and endStructure.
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
object SwiftlyRowViewStateWithExtraTextSerializer : GeneratedSerializer<SwiftlyRowViewState.WithExtraText> {

    /**
     * Unlike the other row states, icon and trailingText are registered as required here, along
     * with labelText, showDivider and tapAction. Element order drives the indices and mask bits
     * used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyRowViewState.WithExtraText",
        this,
        8
    ).also {
        it.addElement("id", true)
        it.addElement("icon", false)
        it.addElement("iconTint", true)
        it.addElement("labelText", false)
        it.addElement("trailingText", false)
        it.addElement("textColor", true)
        it.addElement("showDivider", false)
        it.addElement("tapAction", false)
    }

    /**
     * Slots 1 and 5 wrap the table entries in nullable, so icon and textColor accept null. Slot 4
     * is a plain StringSerializer because trailingText is non-nullable here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SwiftlyRowViewState.WithExtraText.`$childSerializers`
        return arrayOf(
            StringSerializer, // 0
            (childSerializers[1].value as KSerializer<Any>).nullable, // 1
            childSerializers[2].value, // 2
            StringSerializer, // 3
            StringSerializer, // 4
            (childSerializers[5].value as KSerializer<Any>).nullable, // 5
            BooleanSerializer, // 6
            childSerializers[7].value,
        )
    }

    override fun deserialize(decoder: Decoder): SwiftlyRowViewState.WithExtraText {
        // bit mask of the decoded elements, handed to the deserialization constructor
        var index = 0
        // Each local starts as null or false, and that value is what the constructor receives for
        // any element the input leaves out, with its mask bit clear.
        var id: String? = null
        var icon: SemanticIcon? = null
        var iconTint: SemanticColor? = null
        var labelText: String? = null
        var trailingText: String? = null
        var textColor: SemanticColor? = null
        var showDivider = false
        var tapAction: Function1<*, *>? = null
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = SwiftlyRowViewState.WithExtraText.`$childSerializers`
        var index2 = 0
        // index2 doubles as the element index and as a temporary for the mask. The mask stays
        // between 0 and 255, so only the decoder's -1 stops the loop.
        while (index2 != -1) {
            index2 = compositeDecoder.decodeElementIndex(descriptor)
            when (index2) {
                -1 -> index2 = -1
                // Element n sets bit 1 shl n. For example, reading labelText, trailingText and
                // tapAction gives 8 or 16 or 128 = 152.
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    index2 = index or 1
                    index = index2
                }

                1 -> {
                    // icon is read as a nullable element even though the descriptor marks it
                    // required. The previous value is passed in, so a repeated index simply
                    // re-decodes it.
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
                    // trailingText is read with decodeStringElement, matching the non-null string
                    // slot 4.
                    trailingText = compositeDecoder.decodeStringElement(descriptor, 4)
                    index2 = index or 16
                    index = index2
                }

                5 -> {
                    // textColor uses the nullable-wrapped table serializer at index 5.
                    textColor = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        childSerializers[5].value as DeserializationStrategy<SemanticColor>,
                        textColor
                    )
                    index2 = index or 32
                    index = index2
                }

                6 -> {
                    // showDivider stays false when absent, and bit 64 tells whether it was read.
                    showDivider = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    index2 = index or 64
                    index = index2
                }

                7 -> {
                    tapAction = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        7,
                        childSerializers[7].value as DeserializationStrategy<Function1<*, *>>,
                        tapAction
                    )
                    // 128 is bit 7, the highest bit. All eight elements together give mask 255.
                    index2 = index or 128
                    index = index2
                }

                else -> throw UnknownFieldException(index2)
            }
        }
        // Reached only after the decoder returns -1. An index above 7 throws UnknownFieldException
        // first.
        compositeDecoder.endStructure(descriptor)
        // Arguments follow the mask in descriptor order, and the final argument is null.
        return SwiftlyRowViewState.WithExtraText(
            index,
            id,
            icon,
            iconTint,
            labelText,
            trailingText,
            textColor,
            showDivider,
            tapAction,
            null
        )
    }

    /**
     * All element writing for value happens in write$Self$ui_component_core_release. This method
     * only opens and closes the structure around it.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.WithExtraText) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        SwiftlyRowViewState.WithExtraText.`write$Self$ui_component_core_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
