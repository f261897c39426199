/*
 * Reads and writes Loaded, the product card's populated state, as a twelve-element structure for
 * kotlinx.serialization. The descriptor's element order defines the indices shared by
 * childSerializers, the when branches and the bitmask flags. Nested values are delegated to other
 * serializers, some held lazily in Loaded.childSerializers and some referenced as objects such as
 * SwiftlyTextViewStateSerializer. Decoding gathers elements in input order, tracks which ones
 * appeared, and builds Loaded through its seen1 constructor. Encoding is delegated to Loaded's
 * write$Self method inside one structure.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(message = "Used only for internal serialization purposes")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object SwiftlyVProductCardViewStateLoadedSerializer :
    GeneratedSerializer<SwiftlyVProductCardViewState.Loaded> {
    /**
     * Only id, visibilityTrackerViewState and productTitleTextViewState are optional. Every other
     * element, including the two booleans and cardAction, is required.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded", this, 12
    ).apply {
        addElement("id", true)
        addElement("imageSource", false)
        addElement("flag", false)
        addElement("addToListButton", false)
        addElement("buttonOrStepper", false)
        addElement("priceTemplate", false)
        addElement("productTitleSemanticText", false)
        addElement("hasCoupons", false)
        addElement("isSponsored", false)
        addElement("visibilityTrackerViewState", true)
        addElement("cardAction", false)
        addElement("productTitleTextViewState", true)
    }

    /**
     * Index 0 uses String.serializer() directly, so the lazy array's entry 0 is not read here.
     * Entries 2, 3, 4, 6, 9 and 11 are wrapped nullable to match the nullable decode calls for
     * those indices.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = Loaded.childSerializers
        return arrayOf(
            String.serializer(),
            lazyChildSerializers[1].value,
            SwiftlyFlagViewStateSerializer.nullable,
            SwiftlyButtonViewStateSerializer.nullable,
            lazyChildSerializers[4].value.nullable,
            lazyChildSerializers[5].value,
            lazyChildSerializers[6].value.nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            SwiftlyVisibilityTrackerViewStateSerializer.nullable,
            lazyChildSerializers[10].value,
            SwiftlyTextViewStateSerializer.nullable,
        )
    }

    public override fun deserialize(decoder: Decoder): Loaded {
        // Every element read and the closing endStructure must use this shadowing composite
        // decoder.
        val decoder = decoder.beginStructure(descriptor)
        val lazyChildSerializers = Loaded.childSerializers
        // Element i sets bit 1 shl i. Input carrying exactly the required elements 1 to 8 and 10
        // yields 0b10111111110, which is 1534.
        var bitField0 = 0
        // Stays null when the optional id element is absent, with bit 0 left clear.
        var id: String? = null
        var imageSource: SwiftlyImageSource? = null
        var flag: SwiftlyFlagViewState? = null
        var addToListButton: SwiftlyButtonViewState? = null
        var buttonOrStepper: SwiftlyButtonOrStepperViewState? = null
        var priceTemplate: Loaded.PriceTemplate? = null
        var productTitleSemanticText: SemanticText? = null
        // Both booleans start false. Since they are required, their bits matter more than these
        // starting values.
        var hasCoupons = false
        var isSponsored = false
        var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        // Held with star projections. Its value comes only from the serializer at lazy entry 10.
        var cardAction: Function1<*, *>? = null
        var productTitleTextViewState: SwiftlyTextViewState? = null
        var loop = true
        while (loop) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // id is read as a plain string, matching String.serializer() at position 0.
                    id = decoder.decodeStringElement(descriptor,0)
                    bitField0 = bitField0 or 0b1
                }
                1 -> {
                    imageSource = decoder.decodeSerializableElement(descriptor, 1,
                        lazyChildSerializers[1].value, imageSource)
                    bitField0 = bitField0 or 0b10
                }
                2 -> {
                    // Nullable read, so an explicit null still sets bit 2.
                    flag = decoder.decodeNullableSerializableElement(descriptor, 2,
                        SwiftlyFlagViewStateSerializer, flag)
                    bitField0 = bitField0 or 0b100
                }
                3 -> {
                    addToListButton = decoder.decodeNullableSerializableElement(descriptor, 3,
                        SwiftlyButtonViewStateSerializer, addToListButton)
                    bitField0 = bitField0 or 0b1000
                }
                4 -> {
                    buttonOrStepper = decoder.decodeNullableSerializableElement(descriptor, 4,
                        lazyChildSerializers[4].value, buttonOrStepper)
                    bitField0 = bitField0 or 0b10000
                }
                5 -> {
                    // priceTemplate is decoded through lazy entry 5 and is not nullable, so a null
                    // in the input reaches that serializer as a non-nullable read.
                    priceTemplate = decoder.decodeSerializableElement(descriptor, 5,
                        lazyChildSerializers[5].value, priceTemplate)
                    bitField0 = bitField0 or 0b100000
                }
                6 -> {
                    productTitleSemanticText = decoder.decodeNullableSerializableElement(descriptor,
                        6, lazyChildSerializers[6].value, productTitleSemanticText)
                    bitField0 = bitField0 or 0b1000000
                }
                7 -> {
                    hasCoupons = decoder.decodeBooleanElement(descriptor, 7)
                    bitField0 = bitField0 or 0b10000000
                }
                8 -> {
                    isSponsored = decoder.decodeBooleanElement(descriptor, 8)
                    bitField0 = bitField0 or 0b100000000
                }
                9 -> {
                    visibilityTrackerViewState = decoder.decodeNullableSerializableElement(
                        descriptor, 9, SwiftlyVisibilityTrackerViewStateSerializer,
                        visibilityTrackerViewState)
                    bitField0 = bitField0 or 0b1000000000
                }
                10 -> {
                    // cardAction is required and non-nullable, and it is decoded only through
                    // whatever serializer lazy entry 10 holds.
                    cardAction = decoder.decodeSerializableElement(descriptor, 10,
                        lazyChildSerializers[10].value, cardAction)
                    bitField0 = bitField0 or 0b10000000000
                }
                11 -> {
                    // This is an optional nullable element. Whether it is absent or explicitly
                    // null, the local value is null, and only bit 11 tells the two cases apart.
                    productTitleTextViewState = decoder.decodeNullableSerializableElement(
                        descriptor, 11, SwiftlyTextViewStateSerializer,
                        productTitleTextViewState)
                    bitField0 = bitField0 or 0b100000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // seen1 hands the bitmask to the constructor alongside the twelve values. The null marker
        // only selects this overload.
        return Loaded(
            seen1 = bitField0,
            id = id,
            imageSource = imageSource,
            flag = flag,
            addToListButton = addToListButton,
            buttonOrStepper = buttonOrStepper,
            priceTemplate = priceTemplate,
            productTitleSemanticText = productTitleSemanticText,
            hasCoupons = hasCoupons,
            isSponsored = isSponsored,
            visibilityTrackerViewState = visibilityTrackerViewState,
            cardAction = cardAction,
            productTitleTextViewState = productTitleTextViewState,
            serializationConstructorMarker = null,
        )
    }

    /**
     * The composite encoder opened here is passed with the descriptor to Loaded's write$Self, and
     * the structure is closed after it returns.
     */
    public override fun serialize(encoder: Encoder, `value`: Loaded) {
        val encoder = encoder.beginStructure(descriptor)
        Loaded.`write$Self$ui_component_core_release`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    /**
     * Loaded takes no type parameters, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
