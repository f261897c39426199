/*
 * Converts SwiftlyHProductCardViewState.Loaded.Text to and from any kotlinx.serialization format
 * as a structure of twenty indexed elements. The companion's descriptor fixes each element's name,
 * position and optional flag. childSerializers, the when branches in deserialize and the Text
 * constructor arguments all follow that same index order. deserialize accepts elements in whatever
 * order the decoder yields them, records each arrival as a bit in an Int mask, and passes the mask
 * and all values to the Text constructor. serialize wraps Text's own write$Self between
 * beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The private constructor means loadedTextSerializer in the companion is the only instance, so
 * every caller shares one object.
 */
@Deprecated("")
public class SwiftlyHProductCardViewStateLoadedTextSerializer private constructor() :
    GeneratedSerializer<SwiftlyHProductCardViewState.Loaded.Text> {

    /**
     * Position n of the returned array serves element n of the descriptor, so reordering either
     * one breaks formats that walk them together. Nullable elements are wrapped with .nullable so
     * they accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // `$childSerializers` holds lazily created serializers, and reading .value builds the one
        // for that slot. Only slots 1, 3, 4, 9 and 10 come from it; every other element references
        // its serializer directly.
        val childSerializers = SwiftlyHProductCardViewState.Loaded.Text.`$childSerializers`
        return arrayOf(
            StringSerializer, childSerializers[1].value as KSerializer<SwiftlyImageSource>,
        SwiftlyFlagViewStateSerializer.instance.nullable, (childSerializers[3].value as KSerializer<SemanticText>).nullable,
        (childSerializers[4].value as KSerializer<SemanticText>).nullable, BooleanSerializer, BooleanSerializer,
        StringSerializer.nullable, SwiftlyButtonViewStateSerializer.instance.nullable, childSerializers[9].value as KSerializer<com.caltano.platform.ui.componentCore.SwiftlyCardAction>,
        (childSerializers[10].value as KSerializer<SwiftlyButtonOrStepperViewState>).nullable, SwiftlyDividerViewStateSerializer.INSTANCE.nullable,
        StringSerializer.nullable, StringSerializer.nullable, SwiftlyVisibilityTrackerViewStateSerializer.instance.nullable,
        SwiftlyTextViewStateSerializer.instance.nullable, SwiftlyTextViewStateSerializer.instance.nullable, SwiftlyTextViewStateSerializer.instance.nullable,
        SwiftlyTextViewStateSerializer.instance.nullable, SwiftlyTextViewStateSerializer.instance.nullable
        )
    }

    /**
     * Loops on decodeElementIndex until DECODE_DONE, so any subset of elements may arrive in any
     * order. Each branch stores its value and sets bit n for element n. Elements never seen keep
     * their starting value: null, or false for the two Booleans.
     */
    override fun deserialize(decoder: Decoder): SwiftlyHProductCardViewState.Loaded.Text {
        val output = decoder.beginStructure(descriptor)
        // The array index equals the element index, so lazySerializers[index] is the serializer
        // for the element being read.
        val lazySerializers = SwiftlyHProductCardViewState.Loaded.Text.`$childSerializers`
        // Each bit records an element that was read from the input.
        var bitMask = 0
        // decodeStringElement never yields null, but the local is nullable so that an id never
        // read can be represented and passed on.
        var id: String? = null
        var imageSource: SwiftlyImageSource? = null
        var flag: com.caltano.platform.ui.componentCore.SwiftlyFlagViewState? = null
        var priceSemanticText: com.caltano.platform.resources.SemanticText? = null
        var productDescriptionSemanticText: com.caltano.platform.resources.SemanticText? = null
        // When hasCoupons or isSponsored is absent, this local false is what gets passed, and its
        // cleared mask bit tells the constructor it was not read.
        var hasCoupons = false
        var isSponsored = false
        var aisleText: String? = null
        var addToListButtonViewState: SwiftlyButtonViewState? = null
        var cardAction: com.caltano.platform.ui.componentCore.SwiftlyCardAction? = null
        var buttonOrStepper: com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState? = null
        var dividerViewState: com.caltano.platform.ui.componentCore.SwiftlyDividerViewState? = null
        var validDatesText: String? = null
        var currentPriceText: String? = null
        var visibilityTrackerViewState: com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState? = null
        var validDatesTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var currentPriceTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var aisleTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var productDescriptionTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var priceTextViewState: com.caltano.platform.ui.componentCore.SwiftlyTextViewState? = null
        var input = true
        while (input) {
            // Example: an input holding only id and isSponsored yields indices 0 and 6 and then
            // DECODE_DONE, leaving bitMask = 0x1 or 0x40 = 0x41. Any other index outside 0..19
            // raises UnknownFieldException.
            when (val index = output.decodeElementIndex(descriptor)) {
                // This branch is the only way out of the loop.
                CompositeDecoder.DECODE_DONE -> input = false
                0 -> {
                    id = output.decodeStringElement(descriptor, index)
                    // Element n sets bit 1 shl n, from 0x1 here up to 0x80000 for element 19. All
                    // twenty bits fit in the 32-bit Int.
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    // The current value is passed as the previous value, so if the key appears
                    // twice the decoder is handed what was read first.
                    imageSource = output.decodeSerializableElement(descriptor, index, lazySerializers[index].value as KSerializer<SwiftlyImageSource>, imageSource)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    // decodeNullableSerializableElement lets an explicit null in the input set the
                    // local to null. The bit is still set, so the element counts as read.
                    flag = output.decodeNullableSerializableElement(descriptor, index, SwiftlyFlagViewStateSerializer.instance, flag)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    priceSemanticText = output.decodeNullableSerializableElement(descriptor, index, lazySerializers[index].value as KSerializer<SemanticText?>, priceSemanticText)
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    productDescriptionSemanticText = output.decodeNullableSerializableElement(descriptor, index, lazySerializers[index].value as KSerializer<SemanticText?>, productDescriptionSemanticText)
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    // Primitive Boolean read, with no serializer or previous value involved.
                    hasCoupons = output.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or 0x20
                }
                6 -> {
                    isSponsored = output.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or 0x40
                }
                7 -> {
                    aisleText = output.decodeNullableSerializableElement(descriptor, index, StringSerializer, aisleText)
                    bitMask = bitMask or 0x80
                }
                8 -> {
                    addToListButtonViewState = output.decodeNullableSerializableElement(descriptor, index, SwiftlyButtonViewStateSerializer.instance, addToListButtonViewState)
                    bitMask = bitMask or 0x100
                }
                9 -> {
                    // cardAction uses the non-nullable decode call, so null is not accepted for
                    // this element.
                    cardAction = output.decodeSerializableElement(descriptor, index, lazySerializers[index].value as KSerializer<com.caltano.platform.ui.componentCore.SwiftlyCardAction>, cardAction)
                    bitMask = bitMask or 0x200
                }
                10 -> {
                    // The cast only gives the lazy serializer a nullable type. Null handling
                    // itself comes from decodeNullableSerializableElement.
                    buttonOrStepper = output.decodeNullableSerializableElement(descriptor, index, lazySerializers[index].value as KSerializer<SwiftlyButtonOrStepperViewState?>, buttonOrStepper)
                    bitMask = bitMask or 0x400
                }
                11 -> {
                    dividerViewState = output.decodeNullableSerializableElement(descriptor, index, SwiftlyDividerViewStateSerializer.INSTANCE, dividerViewState)
                    bitMask = bitMask or 0x800
                }
                12 -> {
                    validDatesText = output.decodeNullableSerializableElement(descriptor, index, StringSerializer, validDatesText)
                    bitMask = bitMask or 0x1000
                }
                13 -> {
                    currentPriceText = output.decodeNullableSerializableElement(descriptor, index, StringSerializer, currentPriceText)
                    bitMask = bitMask or 0x2000
                }
                14 -> {
                    visibilityTrackerViewState = output.decodeNullableSerializableElement(descriptor, index, SwiftlyVisibilityTrackerViewStateSerializer.instance, visibilityTrackerViewState)
                    bitMask = bitMask or 0x4000
                }
                15 -> {
                    validDatesTextViewState = output.decodeNullableSerializableElement(descriptor, index, SwiftlyTextViewStateSerializer.instance, validDatesTextViewState)
                    bitMask = bitMask or 0x8000
                }
                16 -> {
                    currentPriceTextViewState = output.decodeNullableSerializableElement(descriptor, index, SwiftlyTextViewStateSerializer.instance, currentPriceTextViewState)
                    bitMask = bitMask or 0x10000
                }
                17 -> {
                    aisleTextViewState = output.decodeNullableSerializableElement(descriptor, index, SwiftlyTextViewStateSerializer.instance, aisleTextViewState)
                    bitMask = bitMask or 0x20000
                }
                18 -> {
                    productDescriptionTextViewState = output.decodeNullableSerializableElement(descriptor, index, SwiftlyTextViewStateSerializer.instance, productDescriptionTextViewState)
                    bitMask = bitMask or 0x40000
                }
                19 -> {
                    priceTextViewState = output.decodeNullableSerializableElement(descriptor, index, SwiftlyTextViewStateSerializer.instance, priceTextViewState)
                    bitMask = bitMask or 0x80000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after the loop has consumed DECODE_DONE, which closes the structure opened
        // by beginStructure.
        output.endStructure(descriptor)
        // The mask travels with the values so the constructor can tell an element read as null
        // from one never read. Arguments follow descriptor indices 0 to 19, and the trailing null
        // fills the constructor's last parameter.
        return SwiftlyHProductCardViewState.Loaded.Text(bitMask, id, imageSource, flag, priceSemanticText, productDescriptionSemanticText, hasCoupons, isSponsored, aisleText, addToListButtonViewState, cardAction, buttonOrStepper, dividerViewState, validDatesText, currentPriceText, visibilityTrackerViewState, validDatesTextViewState,
            currentPriceTextViewState, aisleTextViewState, productDescriptionTextViewState,
            priceTextViewState, null)
    }

    /**
     * Forwards to the companion's private descriptor, so every access returns the same object.
     */
    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    /**
     * Text.write$Self writes the elements. This method only opens and closes the structure around
     * it, in that order.
     */
    override fun serialize(encoder: Encoder, value: SwiftlyHProductCardViewState.Loaded.Text) {
        val output = encoder.beginStructure(descriptor)
        SwiftlyHProductCardViewState.Loaded.Text.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Text takes no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public companion object {

        // Must stay above descriptor. Companion properties initialize top to bottom, and
        // descriptor passes this instance to PluginGeneratedSerialDescriptor, which would receive
        // null if the order were swapped.
        @JvmField
        public val loadedTextSerializer: SwiftlyHProductCardViewStateLoadedTextSerializer = SwiftlyHProductCardViewStateLoadedTextSerializer()

        // 20 is the element count and must equal the number of addElement calls below. The string
        // is the serial name that formats use for this type.
        private val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState.Loaded.Text", loadedTextSerializer, 20).apply {
                // The order of these calls assigns indices 0 to 19, matching the when branches in
                // deserialize. The second argument marks an element optional, so elements added
                // with false, such as id (bit 0x1), are recorded as required.
                addElement("id", false)
                addElement("imageSource", false)
                addElement("flag", false)
                addElement("priceSemanticText", false)
                addElement("productDescriptionSemanticText", false)
                // hasCoupons is the first element marked optional. The other Boolean, isSponsored,
                // is required.
                addElement("hasCoupons", true)
                addElement("isSponsored", false)
                addElement("aisleText", false)
                addElement("addToListButtonViewState", false)
                // cardAction is optional yet decoded non-nullably, so when it is absent it reaches
                // the constructor as null with bit 0x200 clear.
                addElement("cardAction", true)
                addElement("buttonOrStepper", false)
                // From here to the end every element is optional, covering indices 11 to 19.
                addElement("dividerViewState", true)
                addElement("validDatesText", true)
                addElement("currentPriceText", true)
                addElement("visibilityTrackerViewState", true)
                addElement("validDatesTextViewState", true)
                addElement("currentPriceTextViewState", true)
                addElement("aisleTextViewState", true)
                addElement("productDescriptionTextViewState", true)
                addElement("priceTextViewState", true)
            }
    }
}
