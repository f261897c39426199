/*
 * Converts SwiftlyRowViewState.ShareSheet to and from kotlinx.serialization formats as seven
 * indexed elements centered on a nested share sheet state. init builds the descriptor once, and
 * its order fixes the indices that childSerializers, deserialize and the class's writeSelf all
 * use. deserialize collects elements in any order into local variables and a bit mask, then calls
 * the class's constructor. serialize brackets writeSelf with beginStructure and endStructure.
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
object SwiftlyRowViewStateShareSheetSerializer :
    GeneratedSerializer<SwiftlyRowViewState.ShareSheet> {
    /**
     * Assigned once in init. Every method relies on its seven element indices.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count of 7 must match the addElement calls below.
        val serialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.caltano.platform.ui.componentCore.SwiftlyRowViewState.ShareSheet",
                this,
                7
            )
        // Only shareSheet is marked required. id, showDivider, tapAction, icon, iconTint and
        // labelText are all marked optional.
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("shareSheet", false)
        serialDescriptor.addElement("showDivider", true)
        serialDescriptor.addElement("tapAction", true)
        serialDescriptor.addElement("icon", true)
        serialDescriptor.addElement("iconTint", true)
        serialDescriptor.addElement("labelText", true)
        descriptor = serialDescriptor
    }

    /**
     * One serializer per element in descriptor order. The nested share sheet state (1), the tap
     * action (3), the icon (4) and its tint (5) come from the class's childSerializers array, and
     * only the icon is wrapped with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = SwiftlyRowViewState.ShareSheet.childSerializers
        return arrayOf(
            String.serializer(),
            lazySerializers[1].value,
            Boolean.serializer(),
            lazySerializers[3].value,
            (lazySerializers[4].value as KSerializer<SemanticIcon>).nullable,
            lazySerializers[5].value,
            String.serializer()
        )
    }

    /**
     * Decodes into local variables, then builds the object. Absent elements stay null, or false
     * for showDivider, and leave their mask bit clear.
     */
    override fun deserialize(decoder: Decoder): SwiftlyRowViewState.ShareSheet {
        val serialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers = SwiftlyRowViewState.ShareSheet.childSerializers

        var id: String? = null
        // state holds the shareSheet element, and function below holds the tapAction element.
        var state: SwiftlyShareSheetViewState? = null
        var showDivider = false

        var function: Function1<Any?, Unit>? = null

        var icon: SemanticIcon? = null
        var iconTint: SemanticColor? = null
        var labelText: String? = null

        // Bit n marks element n as decoded. For example, input with only shareSheet and labelText
        // gives 2 + 64 = 66.
        var seenMask = 0
        var reading = true
        while (reading) {
            // -1 ends the loop. Any other index outside 0 to 6 throws UnknownFieldException.
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                -1 -> reading = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // The nested SwiftlyShareSheetViewState is decoded with the serializer in slot
                    // 1, and the current value is passed as the previous value.
                    state = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        1,
                        lazySerializers[1].value as DeserializationStrategy<SwiftlyShareSheetViewState>,
                        state
                    )
                    seenMask = seenMask or 2
                }
                2 -> {
                    showDivider = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // The tap action is read through slot 3 and cast to the one-argument function
                    // type.
                    function = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        3,
                        lazySerializers[3].value as DeserializationStrategy<Function1<Any?, Unit>>,
                        function
                    )
                    seenMask = seenMask or 8
                }
                4 -> {
                    // The nullable decode lets an explicit null icon be read.
                    icon = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        lazySerializers[4].value as DeserializationStrategy<SemanticIcon>,
                        icon
                    )
                    seenMask = seenMask or 16
                }
                5 -> {
                    iconTint = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        5,
                        lazySerializers[5].value as DeserializationStrategy<SemanticColor>,
                        iconTint
                    )
                    seenMask = seenMask or 32
                }
                6 -> {
                    labelText = compositeDecoder.decodeStringElement(serialDescriptor, 6)
                    seenMask = seenMask or 64
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closes the structure after the last element and before the object is built.
        compositeDecoder.endStructure(serialDescriptor)
        // The values follow descriptor order after the mask, so the element at index 1 (state)
        // fills the shareSheet slot and function fills tapAction.
        return SwiftlyRowViewState.ShareSheet(
            seenMask, // bitmask of decoded elements
            id, // id
            state, // shareSheet
            showDivider, // showDivider
            function, // tapAction
            icon, // icon
            iconTint, // iconTint
            labelText, // labelText
            null // serializationConstructorMarker
        )
    }

    /**
     * Opens the structure, lets writeSelf encode the fields against this descriptor, then closes
     * it.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyRowViewState.ShareSheet) {
        val serialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        SwiftlyRowViewState.ShareSheet.writeSelf(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * Returns an empty array because no type-argument serializers are involved.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
