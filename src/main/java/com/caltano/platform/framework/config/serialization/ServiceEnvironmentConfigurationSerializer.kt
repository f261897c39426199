/*
 * Writes a ServiceEnvironmentConfiguration for kotlinx.serialization as one structure of five
 * string fields, so the configuration can be encoded but never read back.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.ServiceEnvironmentConfiguration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/**
 * Encode-only, like the other environment serializers: deserialize always throws.
 */
internal object ServiceEnvironmentConfigurationSerializer : KSerializer<ServiceEnvironmentConfiguration> {

    /**
     * The element order fixes the indices that serialize writes by, with baseUrl at 0 and
     * staticContentBaseUrl at 4, so adding or reordering elements here means changing those
     * indices too.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ServiceEnvironmentConfiguration") {
        element<String>("baseUrl")
        element<String>("adsBaseUrl")
        element<String>("analyticsBaseUrl")
        element<String>("type")
        element<String>("staticContentBaseUrl")
    }

    override fun deserialize(decoder: Decoder): ServiceEnvironmentConfiguration {
        throw UnsupportedOperationException("Deserialization is not supported.")
    }

    /**
     * Every element is written on each call, in the descriptor's order; an empty string is encoded
     * as it is, not skipped.
     */
    override fun serialize(encoder: Encoder, value: ServiceEnvironmentConfiguration) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.baseUrl)
            encodeStringElement(descriptor, 1, value.adsBaseUrl)
            encodeStringElement(descriptor, 2, value.analyticsBaseUrl)
            encodeStringElement(descriptor, 3, value.type)
            encodeStringElement(descriptor, 4, value.staticContentBaseUrl)
        }
    }
}
