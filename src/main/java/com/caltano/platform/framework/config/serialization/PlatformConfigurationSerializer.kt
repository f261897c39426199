/*
 * Encodes a PlatformConfiguration as a two-field structure, platform then osVersion, for output
 * only; deserialize always throws UnsupportedOperationException.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.PlatformConfiguration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object PlatformConfigurationSerializer : KSerializer<PlatformConfiguration> {

    /**
     * Element order sets the indices serialize uses: platform is 0 and osVersion is 1.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "PlatformConfiguration",
        PlatformConfiguration.serializer().descriptor,
    ) {
        element<String>("platform")
        element<String>("osVersion")
    }

    override fun deserialize(decoder: Decoder): PlatformConfiguration {
        throw UnsupportedOperationException("Deserialization is not supported.")
    }

    override fun serialize(encoder: Encoder, value: PlatformConfiguration) {
        encoder.encodeStructure(descriptor) {
            // The platform goes out as the string from its name property rather than as a nested
            // object, which is why element 0 is declared as a String.
            encodeStringElement(descriptor, 0, value.platform.name)
            encodeStringElement(descriptor, 1, value.osVersion)
        }
    }
}
