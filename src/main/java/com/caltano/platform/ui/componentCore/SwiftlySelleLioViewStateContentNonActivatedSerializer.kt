/*
 * Converts Content.NonActivated to and from kotlinx.serialization formats as a structure of eight
 * named elements. The descriptor gives every element a name, an index and an optional flag, and
 * childSerializers returns the element serializers in the same index order. Decoding reads
 * elements as the decoder yields them, marks each arrival in a bit mask and builds the object from
 * the mask and the collected values. Encoding delegates field output to the class's write$Self.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Content
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Deprecated(message = "Not for direct use.")
object SwiftlySelleLioViewStateContentNonActivatedSerializer : GeneratedSerializer<Content.NonActivated> {
    /**
     * The when branches and the bits of the mask in deserialize use the indices set by the order
     * of the addElement calls below; the 8 must equal the number of calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Content.NonActivated",
        SwiftlySelleLioViewStateContentNonActivatedSerializer,
        8
    ).apply {
        // true makes id optional, so input without it still decodes.
        addElement("id", true)
        addElement("imageSource", false)
        addElement("brandName", false)
        addElement("challengeTitle", false)
        addElement("challengeDescription", false)
        addElement("expirationText", false)
        // flag is not optional despite its nullable serializer, so an explicit null counts as
        // present.
        addElement("flag", false)
        // decorator is both optional and nullable.
        addElement("decorator", true)
    }

    /**
     * Entries must line up with descriptor indices: index 1 is read from the class's
     * `$childSerializers` table, and indices 6 and 7 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Content.NonActivated.`$childSerializers`
        val serializer = String.serializer()
        return arrayOf(
            serializer,
            childSerializers[1].value,
            serializer,
            serializer,
            serializer,
            serializer,
            SwiftlyFlagViewStateSerializer.nullable,
            SwiftlyDecoratorViewStateSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): Content.NonActivated {
        val descriptor = descriptor
        // This composite decoder shadows the parameter; every element read below goes through it
        // until endStructure.
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = Content.NonActivated.`$childSerializers`
        var decorator: SwiftlyDecoratorViewState? = null
        var challengeTitle: String? = null
        var challengeDescription: String? = null
        var imageSource: SwiftlyImageSource? = null
        var expirationText: String? = null
        var flag: SwiftlyFlagViewState? = null
        var id: String? = null
        var brandName: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var shouldContinue = true
        while (shouldContinue) {
            // -1 ends the loop; since a format may send indices in any order or leave some out,
            // each branch touches only its own variable and bit.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    id = decoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The table entry is typed KSerializer<*>, so it is cast to the image-source
                    // type; the current value is passed as the previous value.
                    imageSource = decoder.decodeSerializableElement(
                        descriptor,
                        1,
                        childSerializers[1].value as KSerializer<SwiftlyImageSource>,
                        imageSource
                    )
                    // Bits follow 1 shl index: input holding only id, imageSource and decorator
                    // leaves seen = 0x01 | 0x02 | 0x80 = 0x83.
                    seen = seen or 2
                }
                2 -> {
                    brandName = decoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    challengeTitle = decoder.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    challengeDescription = decoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    expirationText = decoder.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    flag = decoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        SwiftlyFlagViewStateSerializer,
                        flag
                    )
                    // A null flag still sets bit 0x40, since the element itself was in the input.
                    seen = seen or 0x40
                }
                7 -> {
                    decorator = decoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        SwiftlyDecoratorViewStateSerializer,
                        decorator
                    )
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // Passing the mask first lets the constructor see which elements were missing; variables
        // never decoded stay null, and the trailing null fills the final parameter.
        return Content.NonActivated(
            seen,
            id,
            imageSource,
            brandName,
            challengeTitle,
            challengeDescription,
            expirationText,
            flag,
            decorator,
            null
        )
    }

    /**
     * Content.NonActivated is not generic.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Content.NonActivated) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The class writes its fields into output, which must be opened before and closed after
        // this call.
        Content.NonActivated.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
