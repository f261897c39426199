/*
 * Turns SwiftlyHCouponCardViewState.Content.Redeemed into a ten-element kotlinx.serialization
 * structure and back. The descriptor defines element names, their index order and which may be
 * absent. childSerializers lists the matching serializers by index, three of them read from the
 * class's `$childSerializers` table. deserialize collects elements in decoder order, marks each in
 * a bit mask, and constructs the object from mask and values. serialize brackets the class's own
 * write method with beginStructure and endStructure.
 */
package com.caltano.platform.ui.componentCore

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

/**
 * The opt-in covers the internal GeneratedSerializer and PluginGeneratedSerialDescriptor API.
 * Direct references raise a deprecation warning, and the companion's serializer() is the intended
 * entry point.
 */
@OptIn(InternalSerializationApi::class)
@Deprecated("Generated serializer, not intended for direct use.")
object SwiftlyHCouponCardViewStateContentRedeemedSerializer : GeneratedSerializer<SwiftlyHCouponCardViewState.Content.Redeemed> {
    /**
     * Ten elements are declared. That number, the addElement order and the indices used in
     * deserialize and childSerializers must all stay in step.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState.Content.Redeemed",
        this,
        10,
    ).apply {
        // With isOptional false, id and the next six elements, indices 0 to 6, are required in the
        // input.
        addElement("id", false)
        addElement("flag", false)
        addElement("imageSource", false)
        addElement("valueText", false)
        addElement("descriptionText", false)
        addElement("expirationDate", false)
        addElement("buttonText", false)
        // Indices 7 to 9 are optional. When absent, their variables remain null and their bits
        // remain clear.
        addElement("tapAction", true)
        addElement("buttonAction", true)
        addElement("buttonViewState", true)
    }

    /**
     * Each slot serves the descriptor element with the same index. Only flag and valueText are
     * wrapped as nullable, so only they accept an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The values of entries 2, 7 and 8 of the class's table handle imageSource and the two
        // action lambdas.
        val lazySerializers = SwiftlyHCouponCardViewState.Content.Redeemed.`$childSerializers`
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            SwiftlyFlagViewStateSerializer.nullable,
            lazySerializers[2].value,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            lazySerializers[7].value,
            lazySerializers[8].value,
            SwiftlyButtonViewStateSerializer,
        )
    }

    /**
     * The table entries are cast to the concrete serializer types of the variables they fill,
     * which the compiler cannot verify.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SwiftlyHCouponCardViewState.Content.Redeemed {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = SwiftlyHCouponCardViewState.Content.Redeemed.`$childSerializers`
        // one bit per element read from the input
        var bitMask1: Int = 0

        // Starting every field at null lets a missing optional element flow through to the
        // constructor as null.
        var id: String? = null
        var flag: SwiftlyFlagViewState? =  null
        var imageSource: SwiftlyImageSource? =  null
        var valueText: String? =  null
        var descriptionText: String? =  null
        var expirationDate: String? =  null
        var buttonText: String? =  null
        var tapAction: ((String) -> Unit)? =  null
        var buttonAction: ((String) -> Unit)? =  null
        var buttonViewState: SwiftlyButtonViewState? =  null

        var reading = true
        while (reading) {
            // The decoder decides the order of indices. Anything outside DECODE_DONE and 0 to 9
            // throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask1 = bitMask1 or (1 shl 0)
                }
                1 -> {
                    flag = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, SwiftlyFlagViewStateSerializer, flag)
                    bitMask1 = bitMask1 or (1 shl 1)
                }
                2 -> {
                    // The value collected so far is passed as the previous value, so a repeated
                    // imageSource element is decoded with the earlier one in hand.
                    imageSource = compositeDecoder.decodeSerializableElement(descriptor, 2, lazySerializers[2].value as KSerializer<SwiftlyImageSource>, imageSource)
                    bitMask1 = bitMask1 or (1 shl 2)
                }
                3 -> {
                    valueText = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), valueText)
                    bitMask1 = bitMask1 or (1 shl 3)
                }
                4 -> {
                    descriptionText = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask1 = bitMask1 or (1 shl 4)
                }
                5 -> {
                    expirationDate = compositeDecoder.decodeStringElement(descriptor, 5)
                    bitMask1 = bitMask1 or (1 shl 5)
                }
                6 -> {
                    buttonText = compositeDecoder.decodeStringElement(descriptor, 6)
                    bitMask1 = bitMask1 or (1 shl 6)
                }
                7 -> {
                    tapAction = compositeDecoder.decodeSerializableElement(descriptor, 7, lazySerializers[7].value as KSerializer<(String) -> Unit>, tapAction)
                    bitMask1 = bitMask1 or (1 shl 7)
                }
                8 -> {
                    buttonAction = compositeDecoder.decodeSerializableElement(descriptor, 8, lazySerializers[8].value as KSerializer<(String) -> Unit>, buttonAction)
                    bitMask1 = bitMask1 or (1 shl 8)
                }
                9 -> {
                    buttonViewState = compositeDecoder.decodeSerializableElement(descriptor, 9, SwiftlyButtonViewStateSerializer, buttonViewState)
                    bitMask1 = bitMask1 or (1 shl 9)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // The bit mask precedes the values, telling the constructor which elements were read. For
        // example, only the seven required elements give bits 0 to 6, so the mask is 127. Adding
        // buttonViewState sets bit 9 for 127 + 512 = 639.
        return SwiftlyHCouponCardViewState.Content.Redeemed(
            bitMask1,
            id,
            flag,
            imageSource,
            valueText,
            descriptionText,
            expirationDate,
            buttonText,
            tapAction,
            buttonAction,
            buttonViewState,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: SwiftlyHCouponCardViewState.Content.Redeemed) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The class writes its own fields with this same descriptor, keeping encoded indices
        // consistent with deserialize.
        SwiftlyHCouponCardViewState.Content.Redeemed.`write$Self$ui_component_core_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns the interface's default unchanged, and nothing is added here for type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
