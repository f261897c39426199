/*
 * Encodes a PackageConfiguration as a structure of six named fields, for output only: deserialize
 * always throws UnsupportedOperationException. serialize writes each field by its position in the
 * descriptor, so the element order there and the indices used in serialize must stay matched.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.PackageConfiguration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object PackageConfigurationSerializer : KSerializer<PackageConfiguration> {

    /**
     * Indices follow declaration order, from appName at 0 to appStoreId at 5. Reordering these
     * without updating serialize would write values under the wrong names.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "PackageConfiguration",
        PackageConfiguration.serializer().descriptor,
    ) {
        element<String>("appName")
        element<String>("appId")
        element<String>("versionString")
        element<Int>("versionCode")
        element<Boolean>("isInternalBuild")
        element<String?>("appStoreId", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PackageConfiguration {
        throw UnsupportedOperationException("Deserialization is not supported.")
    }

    override fun serialize(encoder: Encoder, value: PackageConfiguration) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.appName)
            encodeStringElement(descriptor, 1, value.appId)
            encodeStringElement(descriptor, 2, value.versionString)
            encodeIntElement(descriptor, 3, value.versionCode)
            encodeBooleanElement(descriptor, 4, value.isInternalBuild)
            val appStoreId = value.appStoreId
            // A null store id is left out entirely rather than written as null, which the
            // descriptor allows by marking element 5 optional.
            if (appStoreId != null) {
                encodeStringElement(descriptor, 5, appStoreId)
            }
        }
    }
}
