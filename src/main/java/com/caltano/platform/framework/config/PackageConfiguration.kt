package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.PackageConfigurationSerializer
import com.caltano.platform.util.logger
import kotlinx.serialization.Serializable

/**
 * The static configuration for a particular package.
 *
 * This configuration can be used to validate device compatibility or unique module specific
 * settings in additon to other defaults.
 *
 * @param appName The marketing display name of the app.
 * @param appId The android package name or iOS bundle id.
 * @param versionString The external version string
 * @param versionCode The barn internal version id. This must be the same as the android versionCode.
 * @param isInternalBuild If the app internal diagnostic or settings should be enabled.
 * @param appStoreId Number for android and iOS app store id
 */
@Serializable(with = PackageConfigurationSerializer::class)
data class PackageConfiguration(
    val appName: String = error("required"),
    val appId: String = error("required"),
    val versionString: String = error("required"),
    val versionCode: Int = error("required"),
    val isInternalBuild: Boolean = error("required"),
    val appStoreId: String? = null
) {
    /**
     * A version string that does not parse is only logged; construction still succeeds and the
     * value is kept as given.
     */
    init {
        if (versionString.asAppVersionOrNull() == null) {
            logger.e { "Version string should be 3 digits delimited by . $versionString" }
        }
    }

    /** Build a user facing version string for tools and settings. */
    fun settingsDisplayVersion(
        swiftlyConfiguration: SwiftlyConfiguration,
        tenantConfiguration: TenantConfiguration
    ): String {
        // Internal builds append the build code, framework version and service environment name,
        // e.g. "1.2.3" with code 45 gives "1.2.3(45)" followed by those two values.
        return if (isInternalBuild) {
            "$versionString($versionCode) ${swiftlyConfiguration.frameworkVersionString} ${tenantConfiguration.serviceEnvironment.name}"
        } else {
            // Non-internal builds show only the external version string.
            versionString
        }
    }
}
