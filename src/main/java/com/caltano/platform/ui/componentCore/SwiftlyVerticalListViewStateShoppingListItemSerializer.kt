/*
 * Converts SwiftlyVerticalListViewState.ShoppingListItem to and from kotlinx.serialization formats
 * with the same five-slot layout as the Selection serializer, but index 2 holds
 * shoppingListItemViewStates. init builds the descriptor, and childSerializers reads per-index
 * serializers from ShoppingListItem.`$childSerializers`; deserialize reads them from there too.
 * deserialize collects fields and a presence mask and passes both to ShoppingListItem's
 * constructor. serialize wraps ShoppingListItem.`write$Self` in beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("Ignore warning, this is a workaround until we migrate to Kotlin 2.0.20.")
class SwiftlyVerticalListViewStateShoppingListItemSerializer : GeneratedSerializer<SwiftlyVerticalListViewState.ShoppingListItem> {

    /**
     * Set once in init; descriptor indices 0 to 4 line up with the when branches below and with
     * mask bits 1, 2, 4, 8 and 16.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 5 must match the five addElement calls that follow.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState.ShoppingListItem",
            this,
            5
        )
        serialDescriptor.addElement("id", true)
        serialDescriptor.addElement("headlineViewState", true)
        // Passing false makes shoppingListItemViewStates the one required element; the other four
        // are marked optional.
        serialDescriptor.addElement("shoppingListItemViewStates", false)
        serialDescriptor.addElement("isSkeleton", true)
        serialDescriptor.addElement("layoutStyle", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SwiftlyVerticalListViewState.ShoppingListItem.`$childSerializers`
        // Order must follow descriptor indices: index 1 gets a nullable wrapper since
        // headlineViewState may be null, and indices 0 and 3 use the built-in String and Boolean
        // serializers.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            childSerializers[1].value.nullable,
            childSerializers[2].value,
            BooleanSerializer,
            childSerializers[4].value
        )
    }

    @Suppress("DuplicatedCode")
    override fun deserialize(decoder: Decoder): SwiftlyVerticalListViewState.ShoppingListItem {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = SwiftlyVerticalListViewState.ShoppingListItem.`$childSerializers`

        // One bit per decoded element, handed to the serialization constructor
        var bitMask0 = 0
        // Locals are declared in a different order than the elements, but the constructor call
        // below passes them in index order.
        var id: String? = null
        var shoppingListItemViewStates: List<*>? = null
        var isSkeleton = false
        var headlineViewState: SwiftlyHeadlineViewState? = null
        var layoutStyle: SwiftlyVerticalListLayoutStyle? = null

        while (true) {
            // The decoder supplies indices in whatever order the input holds them; -1 ends the
            // loop and any index outside 0 to 4 throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // The earlier result is passed back in, so a duplicated key is decoded with
                    // the first value as its starting point.
                    headlineViewState = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as KSerializer<SwiftlyHeadlineViewState?>,
                        headlineViewState
                    )
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    shoppingListItemViewStates = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value as KSerializer<List<*>>,
                        shoppingListItemViewStates
                    )
                    // Example: if id, shoppingListItemViewStates and isSkeleton are read, the mask
                    // becomes 1 or 4 or 8 = 13.
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    isSkeleton = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    layoutStyle = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        4,
                        childSerializers[4].value as KSerializer<SwiftlyVerticalListLayoutStyle>,
                        layoutStyle
                    )
                    bitMask0 = bitMask0 or 16
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // Finishes the structure on the decoder before building the result.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first so the constructor can tell decoded fields from untouched locals
        // such as the false isSkeleton.
        return SwiftlyVerticalListViewState.ShoppingListItem(
            bitMask0,
            id,
            headlineViewState,
            shoppingListItemViewStates,
            isSkeleton,
            layoutStyle,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: SwiftlyVerticalListViewState.ShoppingListItem) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Element output is entirely up to write$Self; this method only brackets it with begin and
        // end calls.
        SwiftlyVerticalListViewState.ShoppingListItem.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * ShoppingListItem is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    companion object {
        /**
         * One shared instance, so the descriptor is built once rather than on every serializer()
         * call.
         */
        val serializerInstance = SwiftlyVerticalListViewStateShoppingListItemSerializer()
    }
}
