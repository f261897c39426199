/*
 * Converts Content.Available coupon-card states to and from kotlinx.serialization formats. The
 * descriptor fixes thirteen named elements and their index order, and childSerializers,
 * deserialize and the companion's writeSelf all depend on that same order. Decoding accepts
 * elements in whatever order the format yields them and records each index in a bitmask. It then
 * passes the mask and the raw values to a synthetic constructor. Encoding opens one structure and
 * leaves the element writes to writeSelf.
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
 * Opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to the
 * library's internal API.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SwiftlyVCouponCardViewStateContentAvailableSerializer : GeneratedSerializer<SwiftlyVCouponCardViewState.Content.Available> { override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState.Content.Available", this, 13)
      .apply {
        // The second argument is isOptional, so the first nine elements are declared required and
        // only tapAction through buttonViewState are marked optional.
        addElement("id", false)
        addElement("style", false)
        // flag is required but read with a nullable serializer, so it must appear and may hold an
        // explicit null; valueText and buttonText follow the same rule.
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
     * Returns one serializer per descriptor index, 0 to 12 in addElement order. Indices 1, 3, 9
     * and 10 come from the class's lazy serializer list and are resolved here through .value. The
     * cast at index 10 lets .nullable apply, since that extension requires a non-null type
     * argument.
     */
    override fun childSerializers(): Array<KSerializer<*>> { val lazySerializers = SwiftlyVCouponCardViewState.Content.Available.childSerializers; val styleSerializer = lazySerializers[1].value; val nullableFlagSerializer = SwiftlyFlagViewState.serializer().nullable; val imageSourceSerializer = lazySerializers[3].value; val nullableStringSerializer = String.serializer().nullable; val tapActionSerializer = lazySerializers[9].value; val nullableButtonActionSerializer = (lazySerializers[10].value as KSerializer<Any>).nullable; return arrayOf(String.serializer(), styleSerializer, nullableFlagSerializer, imageSourceSerializer, String.serializer(), nullableStringSerializer, String.serializer(), String.serializer(), nullableStringSerializer, tapActionSerializer, nullableButtonActionSerializer, SwiftlyVisibilityTrackerViewState.serializer().nullable, SwiftlyButtonViewState.serializer().nullable) }
    /**
     * Every local starts as null, and the beginStructure call below is matched by endStructure
     * only after the loop ends normally.
     */
    override fun deserialize(decoder: Decoder): SwiftlyVCouponCardViewState.Content.Available { val serialDescriptor: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
    val lazySerializers = SwiftlyVCouponCardViewState.Content.Available.childSerializers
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
    // Loops until the decoder returns -1 for the end of the structure; the format decides the
    // order, so any element may arrive at any point.
    while (decoding) { val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
    // An index outside 0..12 throws UnknownFieldException and leaves the loop before endStructure
    // runs.
    when (decodeElementIndex) {
    -1 -> decoding = false
    // Worked example: input holding only id, style and buttonText leaves seenElements at 1 or 2 or
    // 256 = 259.
    0 -> { id = compositeDecoder.decodeStringElement(serialDescriptor, 0); seenElements = seenElements or 1 }
    // Object elements receive the current value as the previous one, so a repeated element gets
    // what was read before, whereas string elements simply overwrite.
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
    compositeDecoder.endStructure(serialDescriptor)
    // The bitmask goes first and a trailing null fills the last constructor parameter; elements
    // that never appeared are passed as null.
    return SwiftlyVCouponCardViewState.Content.Available(seenElements, id, style, flag, imageSource, brandText, valueText, descriptionText, expirationDate, buttonText, tapAction, buttonAction, visibilityTrackerViewState, buttonViewState, null)
    }
    override fun serialize(encoder: Encoder, value: SwiftlyVCouponCardViewState.Content.Available) { val serialDescriptor: SerialDescriptor = descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
    // The companion's writeSelf writes every element between the matching beginStructure and
    // endStructure calls.
    SwiftlyVCouponCardViewState.Content.Available.writeSelf(value, compositeEncoder, serialDescriptor)
    compositeEncoder.endStructure(serialDescriptor) }
    /**
     * Keeps the interface default because Available declares no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers() }
