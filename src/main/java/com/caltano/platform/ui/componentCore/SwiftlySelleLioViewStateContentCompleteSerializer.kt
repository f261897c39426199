/*
 * Converts the Complete content state of SwiftlySelleLioViewState to and from any
 * kotlinx.serialization format. It covers thirteen elements: the six shared text and image fields,
 * then flag, decorator, statusTag, three subtitle fields and a challenge status style. deserialize
 * loops over element indices and fills one local and one mask bit per index. It then hands all
 * locals and the mask to the constructor. serialize wraps writeSelf in a structure. The descriptor
 * order, the childSerializers order, and the index and bit cases in deserialize must stay aligned.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("object should only be used by kotlinx.serialization")
public object SwiftlySelleLioViewStateContentCompleteSerializer : GeneratedSerializer<SwiftlySelleLioViewState.Content.Complete> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Content.Complete", this, 13).apply {
            // Only id and decorator may be left out of the input. The other eleven keys are marked
            // required.
            addElement("id", isOptional = true)
            addElement("imageSource", isOptional = false)
            addElement("brandName", isOptional = false)
            addElement("challengeTitle", isOptional = false)
            addElement("challengeDescription", isOptional = false)
            addElement("expirationText", isOptional = false)
            // Here flag and decorator sit at 6 and 7, before statusTag at 8. In Active, statusTag
            // is at 6 and flag and decorator are at 8 and 9, so the two serializers do not share
            // index or bit numbers.
            addElement("flag", isOptional = false)
            addElement("decorator", isOptional = true)
            addElement("statusTag", isOptional = false)
            // subtitleIcon and challengeStatusStyle are read with serializers from
            // createSerializer on their own types. These match entries 9 and 12 of
            // childSerializers.
            addElement("subtitleIcon", isOptional = false)
            addElement("subtitleLabel", isOptional = false)
            addElement("subtitleMessage", isOptional = false)
            addElement("challengeStatusStyle", isOptional = false)
        }

    /**
     * Entry n must serialize the element at descriptor index n. Only flag and decorator accept
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        SwiftlyImageSource.sealedSerializer(),
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        SwiftlyFlagViewStateSerializer.nullable,
        SwiftlyDecoratorViewStateSerializer.nullable,
        SwiftlyStatusTagViewState.sealedSerializer(),
        SemanticIcon.createSerializer(),
        StringSerializer,
        StringSerializer,
        SwiftlyChallengeStatusStyle.createSerializer(),
    )

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun deserialize(decoder: Decoder): SwiftlySelleLioViewState.Content.Complete {
        val here = descriptor
        var id: String? = null
        // The locals declared around this call stay null until their index is read. This one
        // structure decoder serves every element until endStructure.
        val structureDecoder = decoder.beginStructure(here)
        var imageSource: SwiftlyImageSource? = null
        var brandName: String? = null
        var challengeTitle: String? = null
        var challengeDescription: String? = null
        var expirationText: String? = null
        var flag: SwiftlyFlagViewState? = null
        var decorator: SwiftlyDecoratorViewState? = null
        var statusTag: SwiftlyStatusTagViewState? = null
        var subtitleIcon: SemanticIcon? = null
        var subtitleLabel: String? = null
        var subtitleMessage: String? = null
        var challengeStatusStyle: SwiftlyChallengeStatusStyle? = null
        var readingElements = true
        // one bit per element that was present in the input
        var seenMask = 0
        // Elements arrive in any order the format chooses. An index above 12 throws
        // UnknownFieldException, and DECODE_DONE stops the loop.
        while (readingElements) {
            when (val index = structureDecoder.decodeElementIndex(here)) {
                0 -> {
                    id = structureDecoder.decodeStringElement(here, 0)
                    // Each case ORs in bit n for index n. For example, input with only id,
                    // statusTag and subtitleLabel leaves the mask at 0x1 or 0x100 or 0x400 =
                    // 0x501.
                    seenMask = seenMask or 0x00000001
                }

                1 -> {
                    // The current imageSource is passed as the previous value. A repeated key
                    // therefore gives the serializer what was already decoded.
                    imageSource = structureDecoder.decodeSerializableElement(here, 1, SwiftlyImageSource.sealedSerializer(), imageSource)
                    seenMask = seenMask or 0x00000002
                }

                2 -> {
                    // Plain string elements simply overwrite on a repeated key. The earlier value
                    // is not passed in.
                    brandName = structureDecoder.decodeStringElement(here, 2)
                    seenMask = seenMask or 0x00000004
                }

                3 -> {
                    challengeTitle = structureDecoder.decodeStringElement(here, 3)
                    seenMask = seenMask or 0x00000008
                }

                4 -> {
                    challengeDescription = structureDecoder.decodeStringElement(here, 4)
                    seenMask = seenMask or 0x00000010
                }

                5 -> {
                    expirationText = structureDecoder.decodeStringElement(here, 5)
                    seenMask = seenMask or 0x00000020
                }

                6 -> {
                    // flag may be read as an explicit null. Its bit 0x40 is set all the same,
                    // which marks the key as present.
                    flag = structureDecoder.decodeNullableSerializableElement(here, 6, SwiftlyFlagViewStateSerializer, flag)
                    seenMask = seenMask or 0x00000040
                }

                7 -> {
                    decorator = structureDecoder.decodeNullableSerializableElement(here, 7, SwiftlyDecoratorViewStateSerializer, decorator)
                    seenMask = seenMask or 0x00000080
                }

                8 -> {
                    statusTag = structureDecoder.decodeSerializableElement(here, 8, SwiftlyStatusTagViewState.sealedSerializer(), statusTag)
                    seenMask = seenMask or 0x00000100
                }

                9 -> {
                    subtitleIcon = structureDecoder.decodeSerializableElement(here, 9, SemanticIcon.createSerializer(), subtitleIcon)
                    seenMask = seenMask or 0x00000200
                }

                10 -> {
                    subtitleLabel = structureDecoder.decodeStringElement(here, 10)
                    seenMask = seenMask or 0x00000400
                }

                11 -> {
                    subtitleMessage = structureDecoder.decodeStringElement(here, 11)
                    seenMask = seenMask or 0x00000800
                }

                12 -> {
                    // challengeStatusStyle at index 12 sets the highest bit used here, 0x1000.
                    challengeStatusStyle = structureDecoder.decodeSerializableElement(here, 12, SwiftlyChallengeStatusStyle.createSerializer(), challengeStatusStyle)
                    seenMask = seenMask or 0x00001000
                }

                CompositeDecoder.DECODE_DONE -> readingElements = false
                else -> throw UnknownFieldException(index)
            }
        }
        // This closes the structure opened before the loop, and it must come before the
        // constructor call.
        structureDecoder.endStructure(here)
        // seen carries the mask, so the constructor can tell absent properties from present ones.
        // Each nullable local is passed as it stands.
        return SwiftlySelleLioViewState.Content.Complete(
            seen = seenMask,
            id = id,
            imageSource = imageSource,
            brandName = brandName,
            challengeTitle = challengeTitle,
            challengeDescription = challengeDescription,
            expirationText = expirationText,
            flag = flag,
            decorator = decorator,
            statusTag = statusTag,
            subtitleIcon = subtitleIcon,
            subtitleLabel = subtitleLabel,
            subtitleMessage = subtitleMessage,
            challengeStatusStyle = challengeStatusStyle,
            serializationConstructorMarker = null,
        )
    }

    /**
     * The properties are written by writeSelf. This method only brackets that call with
     * beginStructure and endStructure on the same descriptor, in that order.
     */
    override fun serialize(encoder: Encoder, value: SwiftlySelleLioViewState.Content.Complete): Unit {
        val here = descriptor
        val structureEncoder = encoder.beginStructure(here)
        SwiftlySelleLioViewState.Content.Complete.writeSelf(value, structureEncoder, here)
        structureEncoder.endStructure(here)
    }
}
