/*
 * Encodes a TenantConfiguration as three string fields, siteId, bannerId and serviceEnvironment,
 * for output only; deserialize always throws UnsupportedOperationException.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.TenantConfiguration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object TenantConfigurationSerializer : KSerializer<TenantConfiguration> {

    /**
     * Declaration order fixes the indices used in serialize, from siteId at 0 to
     * serviceEnvironment at 2, so adding or moving an element means updating both places.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "TenantConfiguration",
        TenantConfiguration.serializer().descriptor,
    ) {
        element<String>("siteId")
        element<String>("bannerId")
        element<String>("serviceEnvironment")
    }

    override fun deserialize(decoder: Decoder): TenantConfiguration {
        throw UnsupportedOperationException("Deserialization is not supported.")
    }

    override fun serialize(encoder: Encoder, value: TenantConfiguration) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.siteId)
            encodeStringElement(descriptor, 1, value.bannerId)
            // The environment is written as the string from its name property, matching the String
            // type declared for element 2.
            encodeStringElement(descriptor, 2, value.serviceEnvironment.name)
        }
    }
}
