/*
 * Converts Content.Clipped coupon-card states to and from kotlinx.serialization formats, using the
 * same thirteen-element layout as the Available variant. The descriptor order is the contract
 * shared by childSerializers, the decoding loop and the companion's writeSelf. Decoding collects
 * values as they arrive and marks each index in an integer mask. It then builds the object through
 * a constructor that takes that mask first. Encoding wraps writeSelf in a single structure.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Both opt-ins are required to implement GeneratedSerializer and build a
 * PluginGeneratedSerialDescriptor.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SwiftlyVCouponCardViewStateContentClippedSerializer : GeneratedSerializer<SwiftlyVCouponCardViewState.Content.Clipped> { override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState.Content.Clipped", this, 13)
      .apply {
        // Elements 0 to 8 are added with isOptional false and elements 9 to 12 with true, so only
        // the four trailing ones may be left out of input.
        addElement("id", false)
        addElement("style", false)
        // Required here means present, not non-null: flag, valueText and buttonText use nullable
        // serializers and accept an explicit null.
        addElement("flag", false)
        addElement("imageSource", false)
        addElement("brandText", false)
        addElement("valueText", false)
        addElement("descriptionText", false)
        addElement("expirationDate", false)
        addElement("buttonText", false)
        addElement("tapAction", true)
        addElement("buttonAction", true)
        addElement("visibilityTrackerViewState", true)
        addElement("buttonViewState", true)
      }
    /**
     * Array positions must match descriptor indices exactly. Style, imageSource, tapAction and
     * buttonAction serializers are taken from the class's lazy list, and the remaining ones are
     * built here. Index 10 is cast to KSerializer<Any> so that .nullable can wrap it.
     */
    override fun childSerializers(): Array<KSerializer<*>> { val lazySerializers = SwiftlyVCouponCardViewState.Content.Clipped.childSerializers; val styleSerializer = lazySerializers[1].value; val nullableFlagSerializer = SwiftlyFlagViewState.serializer().nullable; val imageSourceSerializer = lazySerializers[3].value; val nullableStringSerializer = String.serializer().nullable; val tapActionSerializer = lazySerializers[9].value; val nullableButtonActionSerializer = (lazySerializers[10].value as KSerializer<Any>).nullable; return arrayOf(String.serializer(), styleSerializer, nullableFlagSerializer, imageSourceSerializer, String.serializer(), nullableStringSerializer, String.serializer(), String.serializer(), nullableStringSerializer, tapActionSerializer, nullableButtonActionSerializer, SwiftlyVisibilityTrackerViewState.serializer().nullable, SwiftlyButtonViewState.serializer().nullable) }
    /**
     * All thirteen locals begin as null and are filled only for elements the decoder actually
     * reports.
     */
    override fun deserialize(decoder: Decoder): SwiftlyVCouponCardViewState.Content.Clipped { val serialDescriptor: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
    val lazySerializers = SwiftlyVCouponCardViewState.Content.Clipped.childSerializers
    // bit n is set once element n has been read
    var seenElements = 0
    var decoding = true
    var visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
    var buttonAction: Function1<Any?, Unit>? = null
    var tapAction: Function1<Any?, Unit>? = null
    var valueText: String? = null
    var brandText: String? = null
    var style: SwiftlyVCouponCardStyle? = null
    var imageSource: SwiftlyImageSource? = null
    var flag: SwiftlyFlagViewState? = null
    var descriptionText: String? = null
    var buttonText: String? = null
    var buttonViewState: SwiftlyButtonViewState? = null
    var id: String? = null
    var expirationDate: String? = null
    // The decoder reports -1 once the structure is exhausted; until then, indices may come in any
    // order.
    while (decoding) { val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
    // Any index outside 0..12 throws UnknownFieldException, and endStructure is then never called.
    when (decodeElementIndex) {
    -1 -> decoding = false
    // Worked example: reading id, brandText and expirationDate sets seenElements to 1 or 16 or 128
    // = 145.
    0 -> { id = compositeDecoder.decodeStringElement(serialDescriptor, 0); seenElements = seenElements or 1 }
    // For object elements the value read so far is passed back in, so a repeat receives the
    // earlier result, while string elements replace it.
    1 -> { style = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, lazySerializers[1].value as KSerializer<SwiftlyVCouponCardStyle>, style)
      seenElements = seenElements or 2 }
    2 -> { flag = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, SwiftlyFlagViewState.serializer(), flag)
      seenElements = seenElements or 4 }
    3 -> { imageSource = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, lazySerializers[3].value as KSerializer<SwiftlyImageSource>, imageSource)
      seenElements = seenElements or 8 }
    4 -> { brandText = compositeDecoder.decodeStringElement(serialDescriptor, 4); seenElements = seenElements or 16 }
    5 -> { valueText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), valueText)
      seenElements = seenElements or 32 }
    6 -> { descriptionText = compositeDecoder.decodeStringElement(serialDescriptor, 6); seenElements = seenElements or 64 }
    7 -> { expirationDate = compositeDecoder.decodeStringElement(serialDescriptor, 7); seenElements = seenElements or 128 }
    8 -> { buttonText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, String.serializer(), buttonText)
      seenElements = seenElements or 256 }
    9 -> { tapAction = compositeDecoder.decodeSerializableElement(serialDescriptor, 9, lazySerializers[9].value as KSerializer<Function1<Any?, Unit>>, tapAction)
      seenElements = seenElements or 512 }
    10 -> { buttonAction = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, lazySerializers[10].value as KSerializer<Function1<Any?, Unit>>, buttonAction)
      seenElements = seenElements or 1024 }
    11 -> { visibilityTrackerViewState = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, SwiftlyVisibilityTrackerViewState.serializer(), visibilityTrackerViewState)
      seenElements = seenElements or 2048 }
    12 -> { buttonViewState = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, SwiftlyButtonViewState.serializer(), buttonViewState)
      seenElements = seenElements or 4096 }
    else -> { throw UnknownFieldException(decodeElementIndex) }
    } }
    // Ends the structure only after the loop has consumed every element the decoder reported.
    compositeDecoder.endStructure(serialDescriptor)
    // The mask comes first and a trailing null fills the final parameter; unseen elements arrive
    // as null.
    return SwiftlyVCouponCardViewState.Content.Clipped(seenElements, id, style, flag, imageSource, brandText, valueText, descriptionText, expirationDate, buttonText, tapAction, buttonAction, visibilityTrackerViewState, buttonViewState, null)
    }
    override fun serialize(encoder: Encoder, value: SwiftlyVCouponCardViewState.Content.Clipped) { val serialDescriptor: SerialDescriptor = descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
    // Writing of the thirteen elements is delegated to the companion's writeSelf within the opened
    // structure.
    SwiftlyVCouponCardViewState.Content.Clipped.writeSelf(value, compositeEncoder, serialDescriptor)
    compositeEncoder.endStructure(serialDescriptor) }
    /**
     * Uses the interface default because Clipped declares no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers() }
