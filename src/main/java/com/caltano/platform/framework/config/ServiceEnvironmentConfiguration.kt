/*
 * Describes one deployment environment as four base URLs plus a type label, and offers three
 * ready-made instances for the DEV, PPE and PROD environments. Calling code picks one instance and
 * reads its URLs; nothing here changes after construction.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.ServiceEnvironmentConfigurationSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through the named serializer instead of the plugin-generated one, so
 * that serializer class, not these property names, defines the wire format.
 */
@Serializable(ServiceEnvironmentConfigurationSerializer::class)
data class ServiceEnvironmentConfiguration(
    // Every value is mandatory; the defaults only fail loudly when one is left out.
    val baseUrl: String = error("required"),
    val adsBaseUrl: String = error("required"),
    val analyticsBaseUrl: String = error("required"),
    val type: String = error("required"),
    val staticContentBaseUrl: String = error("required"),
) {
    companion object {
        /**
         * In each preset the type string equals the constant's name.
         */
        val DEV = ServiceEnvironmentConfiguration(
            baseUrl = "https://develop.platform-api.example",
            adsBaseUrl = "https://a.dev.ads-platform.example",
            analyticsBaseUrl = "https://events.dev.content-platform.example",
            type = "DEV",
            staticContentBaseUrl = "https://assets.dev.content-platform.example/assets",
        )
        /**
         * PPE differs from DEV only in its host names, and every field is given, so no default is
         * reached.
         */
        val PPE = ServiceEnvironmentConfiguration(
            baseUrl = "https://preprod.platform-api.example",
            adsBaseUrl = "https://a.ppe.ads-platform.example",
            analyticsBaseUrl = "https://events.ppe.content-platform.example",
            type = "PPE",
            staticContentBaseUrl = "https://assets.ppe.content-platform.example/assets",
        )
        /**
         * The PROD hosts drop the environment segment that DEV and PPE hosts carry, so adsBaseUrl
         * is a.ads-platform rather than a.dev.ads-platform.
         */
        val PROD = ServiceEnvironmentConfiguration(
            baseUrl = "https://prod.platform-api.example",
            adsBaseUrl = "https://a.ads-platform.example",
            analyticsBaseUrl = "https://events.content-platform.example",
            type = "PROD",
            staticContentBaseUrl = "https://assets.content-platform.example/assets",
        )
    }
}
