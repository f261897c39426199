/*
 * Converts SwiftlyRowViewState.WithArrowTextAndSubtitle to and from any kotlinx.serialization
 * format as a structure of eleven named elements. The descriptor fixes each element's name, its
 * index and whether it is optional. childSerializers supplies one serializer per index, mostly
 * taken from the class's own `$childSerializers` table. deserialize reads elements in whatever
 * order the decoder reports them and records which indices arrived in a bit mask. It then passes
 * the mask and the values to a constructor that takes the mask first. serialize hands all element
 * writing to the class's write$Self$ui_component_core_release function between beginStructure and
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
object SwiftlyRowViewStateWithArrowTextAndSubtitleSerializer :
    GeneratedSerializer<SwiftlyRowViewState.WithArrowTextAndSubtitle> {

    /**
     * The order of addElement calls sets the indices used by childSerializers, by the when
     * branches in deserialize and by the mask bits. Inserting or reordering an element shifts all
     * three, so they must change together. The second argument marks an element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyRowViewState.WithArrowTextAndSubtitle",
        this,
        11
    ).also {
        it.addElement("id", true)
        it.addElement("icon", true)
        it.addElement("iconTint", true)
        // labelText, showDivider and tapAction are the only elements registered with false, so the
        // descriptor reports them as required.
        it.addElement("labelText", false)
        it.addElement("subtitleText", true)
        it.addElement("subtitleColor", true)
        it.addElement("trailingText", true)
        it.addElement("rowArrowIcon", true)
        it.addElement("showDivider", false)
        it.addElement("tapAction", false)
        it.addElement("semanticRowArrowIcon", true)
    }

    /**
     * Returns serializers in descriptor index order. Slots 1 and 5 wrap the class table entry in
     * nullable so that a null icon or subtitle colour can be handled. Slots 2, 7, 9 and 10 use the
     * table entry unchanged, and the plain string and boolean slots use the built-in serializers
     * directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SwiftlyRowViewState.WithArrowTextAndSubtitle.`$childSerializers`
        return arrayOf(
            StringSerializer, // 0
            (childSerializers[1].value as KSerializer<Any>).nullable, // 1
            childSerializers[2].value, // 2
            StringSerializer, // 3
            StringSerializer.nullable, // 4
            (childSerializers[5].value as KSerializer<Any>).nullable, // 5
            StringSerializer.nullable, // 6
            childSerializers[7].value, // 7
            BooleanSerializer, // 8
            childSerializers[9].value, // 9
            childSerializers[10].value,
        )
    }

    override fun deserialize(decoder: Decoder): SwiftlyRowViewState.WithArrowTextAndSubtitle {
        val descriptor = this.descriptor
        // beginStructure must come before any element read, and the same descriptor must be passed
        // to every element call and to endStructure.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the decoded elements, handed to the deserialization constructor
        var index = 0
        // Each local starts as null or false. That starting value is what reaches the constructor
        // for any element the input leaves out, and the matching mask bit stays clear in that
        // case.
        var id: String? = null
        var icon: SemanticIcon? = null
        var iconTint: SemanticColor? = null
        var labelText: String? = null
        var subtitle: String? = null
        var subtitleColor: SemanticColor? = null
        var trailingText: String? = null
        var rowArrowIcon: SwiftlyRowArrowIcon? = null
        var showDivider = false
        var tapAction: Function1<*, *>? = null
        var semanticRowArrowIcon: SemanticIcon? = null
        // Fetched once so that each branch picks its strategy by the same index the descriptor
        // uses.
        val childSerializers = SwiftlyRowViewState.WithArrowTextAndSubtitle.`$childSerializers`
        var index2 = 0
        // index2 holds both the element index returned by decodeElementIndex and, briefly, the
        // updated mask. The mask only ever combines bits 1 through 1024, so it can never equal -1
        // and cannot end the loop early. Only a -1 from the decoder stops it.
        while (index2 != -1) {
            index2 = compositeDecoder.decodeElementIndex(descriptor)
            when (index2) {
                -1 -> index2 = -1
                // Element n sets bit 1 shl n. For example, reading id, icon and labelText gives 1
                // or 2 or 8 = 11.
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    index2 = index or 1
                    index = index2
                }

                1 -> {
                    // The current value of icon is passed as the previous value. If the decoder
                    // reports the same index twice, the field is decoded again and replaced, and
                    // ORing the same bit leaves the mask unchanged.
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
                    // iconTint uses decodeSerializableElement with the table serializer as is,
                    // matching slot 2 in childSerializers.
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
                    // subtitle and trailingText decode through StringSerializer as nullable
                    // elements, matching the nullable string slots 4 and 6.
                    subtitle = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        subtitle
                    )
                    index2 = index or 16
                    index = index2
                }

                5 -> {
                    subtitleColor = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        childSerializers[5].value as DeserializationStrategy<SemanticColor>,
                        subtitleColor
                    )
                    index2 = index or 32
                    index = index2
                }

                6 -> {
                    trailingText = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        trailingText
                    )
                    index2 = index or 64
                    index = index2
                }

                7 -> {
                    // rowArrowIcon takes its strategy from table slot 7. Its bit 128 stays clear
                    // when the input omits it.
                    rowArrowIcon = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        7,
                        childSerializers[7].value as DeserializationStrategy<SwiftlyRowArrowIcon>,
                        rowArrowIcon
                    )
                    index2 = index or 128
                    index = index2
                }

                8 -> {
                    // showDivider stays false when absent. Only bit 256 shows whether it was
                    // actually read.
                    showDivider = compositeDecoder.decodeBooleanElement(descriptor, 8)
                    index2 = index or 256
                    index = index2
                }

                9 -> {
                    // tapAction is a function value decoded through whatever serializer the class
                    // table holds at index 9, with no nullable wrapper.
                    tapAction = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        9,
                        childSerializers[9].value as DeserializationStrategy<Function1<*, *>>,
                        tapAction
                    )
                    index2 = index or 512
                    index = index2
                }

                10 -> {
                    semanticRowArrowIcon = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        10,
                        childSerializers[10].value as DeserializationStrategy<SemanticIcon>,
                        semanticRowArrowIcon
                    )
                    // 1024 is bit 10, the highest bit. Reading all eleven elements yields mask
                    // 2047.
                    index2 = index or 1024
                    index = index2
                }

                else -> throw UnknownFieldException(index2)
            }
        }
        // This point is reached only after the decoder returns -1. An index outside 0..10 throws
        // UnknownFieldException and leaves before endStructure.
        compositeDecoder.endStructure(descriptor)
        // Arguments follow the descriptor's element order after the leading mask, and the final
        // argument is passed as null. Adding an element means adding its argument here in the same
        // position.
        return SwiftlyRowViewState.WithArrowTextAndSubtitle(
            index,
            id,
            icon,
            iconTint,
            labelText,
            subtitle,
            subtitleColor,
            trailingText,
            rowArrowIcon,
            showDivider,
            tapAction,
            semanticRowArrowIcon,
            null
        )
    }

    /**
     * No element loop runs here. write$Self$ui_component_core_release writes the fields of value
     * into composite using this descriptor, and endStructure then closes the structure.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.WithArrowTextAndSubtitle) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        SwiftlyRowViewState.WithArrowTextAndSubtitle.`write$Self$ui_component_core_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
