/*
 * Converts FileAClaimContent.Success to and from kotlinx.serialization formats as a structure of
 * two required elements, successViewState at index 0 and successCtaViewState at index 1.
 * Deserialization accepts the elements in whatever order the decoder reports them, storing each
 * one and setting one mask bit per element, then checks both bits before building the object.
 * Serialization opens the structure and leaves element writing to Success.writeSelf, whose names
 * and order must match this descriptor.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object FileAClaimContentSuccessSerializer : GeneratedSerializer<FileAClaimContent.Success> {
    /**
     * The size 2 and the order of the addElement calls fix the indices that deserialize and
     * childSerializers use, and false marks neither element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Success", this, 2).apply {
        addElement("successViewState", false)
        addElement("successCtaViewState", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SwiftlyEmptyStateViewState.serializer(), SwiftlyButtonViewState.serializer()
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FileAClaimContent.Success {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit 1 marks index 0 and bit 2 marks index 1, so input with only successViewState leaves
        // the mask at 1, and 1 and 3 gives 1, not 3, so the missing-field exception reports the
        // absent element.
        var bitMask0 = 0
        var local0: Any? = null
        var local1: Any? = null
        decode@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@decode
                0 -> {
                    local0 = composite.decodeSerializableElement(
                        descriptor, 0, SwiftlyEmptyStateViewState.serializer(), local0
                    )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = composite.decodeSerializableElement(
                        descriptor, 1, SwiftlyButtonViewState.serializer(), local1
                    )
                    bitMask0 = bitMask0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required
        if (bitMask0 and 3 != 3) {
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        // The casts succeed because the mask check above guarantees that both locals were decoded.
        return FileAClaimContent.Success(
            successViewState = local0 as SwiftlyEmptyStateViewState,
            successCtaViewState = local1 as SwiftlyButtonViewState
        )
    }

    override fun serialize(encoder: Encoder, value: FileAClaimContent.Success) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        FileAClaimContent.Success.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
