/*
 * Converts SwiftlyRowViewState.MultiLineSmallLabel to and from any kotlinx.serialization format as
 * a structure of ten indexed elements. The descriptor is built once in init and fixes each
 * element's name, index and optionality. childSerializers and deserialize must use the same
 * indices, and both take the per-field serializers from the class's own childSerializers array.
 * Decoding reads elements in whatever order the format yields them and records each index it sees
 * as a bit in a mask. The mask and the values then go to the class's constructor, while encoding
 * is handed to the class's writeSelf between beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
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

@InternalSerializationApi
object SwiftlyRowViewStateMultiLineSmallLabelSerializer :
    GeneratedSerializer<SwiftlyRowViewState.MultiLineSmallLabel> {
    /**
     * Assigned once in init and read by every method, so the element order set there is the
     * contract for indices 0 to 9.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count of 10 must equal the number of addElement calls below, and the string is the
        // serial name that formats use for this type.
        val serialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.caltano.platform.ui.componentCore.SwiftlyRowViewState.MultiLineSmallLabel",
                this,
                10
            )
        // The second argument marks an element optional: id, icon, iconTint, rowArrowIcon and
        // semanticRowArrowIcon may be missing from input, while labelText, labelColor,
        // subtitleText, showDivider and tapAction are marked required.
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("icon", true)
        serialDescriptor.addElement("iconTint", true)
        serialDescriptor.addElement("labelText", false)
        serialDescriptor.addElement("labelColor", false)
        serialDescriptor.addElement("subtitleText", false)
        serialDescriptor.addElement("rowArrowIcon", true)
        serialDescriptor.addElement("showDivider", false)
        serialDescriptor.addElement("tapAction", false)
        serialDescriptor.addElement("semanticRowArrowIcon", true)
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element in descriptor order. Strings and the Boolean use built-in
     * serializers, and the rest come from the class's childSerializers array through each entry's
     * value. The three icon elements at indices 1, 6 and 9 are wrapped with nullable so that null
     * can be written and read.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = SwiftlyRowViewState.MultiLineSmallLabel.childSerializers
        return arrayOf(
            String.serializer(),
            (lazySerializers[1].value as KSerializer<SemanticIcon>).nullable,
            lazySerializers[2].value,
            String.serializer(),
            lazySerializers[4].value,
            String.serializer(),
            (lazySerializers[6].value as KSerializer<SwiftlyRowArrowIcon>).nullable,
            Boolean.serializer(),
            lazySerializers[8].value,
            (lazySerializers[9].value as KSerializer<SemanticIcon>).nullable
        )
    }

    /**
     * Reads elements until the decoder reports the end and then builds the object. An element the
     * input omits stays null, or false for showDivider, and its bit in the mask stays clear.
     */
    override fun deserialize(decoder: Decoder): SwiftlyRowViewState.MultiLineSmallLabel {
        val serialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers = SwiftlyRowViewState.MultiLineSmallLabel.childSerializers

        var semanticRowArrowIcon: SemanticIcon? = null
        var tapAction: Function1<Any?, Unit>? = null
        var id: String? = null
        var rowArrowIcon: SwiftlyRowArrowIcon? = null
        var subtitleText: String? = null
        var labelColor: SemanticColor? = null
        var labelText: String? = null
        var iconTint: SemanticColor? = null
        var showDivider = false
        var icon: SemanticIcon? = null
        var reading = true
        // Bit n is set when element n is decoded. For example, input holding only the five
        // required elements (3, 4, 5, 7 and 8) gives 8 + 16 + 32 + 128 + 256 = 440.
        var seenMask = 0
        while (reading) {
            // -1 is the decoder's end-of-structure value, and any other index outside 0 to 9
            // throws UnknownFieldException.
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> reading = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The nullable decode accepts an explicit null, and the current value is
                    // passed as the previous value in case the element occurs more than once.
                    icon = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        1,
                        lazySerializers[1].value as DeserializationStrategy<SemanticIcon>,
                        icon
                    )
                    seenMask = seenMask or 2
                }
                2 -> {
                    // The serializer comes from slot 2 of the class array and is cast to the
                    // SemanticColor strategy this variable needs.
                    iconTint = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        2,
                        lazySerializers[2].value as DeserializationStrategy<SemanticColor>,
                        iconTint
                    )
                    seenMask = seenMask or 4
                }
                3 -> {
                    labelText = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    labelColor = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        4,
                        lazySerializers[4].value as DeserializationStrategy<SemanticColor>,
                        labelColor
                    )
                    seenMask = seenMask or 16
                }
                5 -> {
                    subtitleText = compositeDecoder.decodeStringElement(serialDescriptor, 5)
                    seenMask = seenMask or 32
                }
                6 -> {
                    // Decoded nullable like icon, so an explicit null and an absent element both
                    // leave rowArrowIcon null; only the mask bit 64 tells them apart.
                    rowArrowIcon = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        lazySerializers[6].value as DeserializationStrategy<SwiftlyRowArrowIcon>,
                        rowArrowIcon
                    )
                    seenMask = seenMask or 64
                }
                7 -> {
                    showDivider = compositeDecoder.decodeBooleanElement(serialDescriptor, 7)
                    seenMask = seenMask or 128
                }
                8 -> {
                    // tapAction is decoded through slot 8 of the class array, cast to the
                    // one-argument function type that the constructor takes.
                    tapAction = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        8,
                        lazySerializers[8].value as DeserializationStrategy<Function1<Any?, Unit>>,
                        tapAction
                    )
                    seenMask = seenMask or 256
                }
                9 -> {
                    // The last element; its serializer in slot 9 is separate from the one in slot
                    // 1, even though both hold SemanticIcon values.
                    semanticRowArrowIcon = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        9,
                        lazySerializers[9].value as DeserializationStrategy<SemanticIcon>,
                        semanticRowArrowIcon
                    )
                    seenMask = seenMask or 512
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure has to follow the loop so the decoder can close the structure before the
        // object is created.
        compositeDecoder.endStructure(serialDescriptor)
        // Arguments follow descriptor order after the leading mask, and the trailing marker
        // parameter is given null.
        return SwiftlyRowViewState.MultiLineSmallLabel(
            seenMask, // bitmask of decoded elements
            id, // id
            icon, // icon
            iconTint, // iconTint
            labelText, // labelText
            labelColor, // labelColor
            subtitleText, // subtitleText
            rowArrowIcon, // rowArrowIcon
            showDivider, // showDivider
            tapAction, // tapAction
            semanticRowArrowIcon, // semanticRowArrowIcon
            null // serializationConstructorMarker
        )
    }

    /**
     * Opens the structure, lets the class's writeSelf write every field against this descriptor,
     * then closes it. The begin, write, end order must be kept.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.MultiLineSmallLabel) {
        val serialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        SwiftlyRowViewState.MultiLineSmallLabel.writeSelf(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * Returns an empty array because no type-argument serializers are involved.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
