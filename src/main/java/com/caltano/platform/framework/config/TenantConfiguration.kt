package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.TenantConfigurationSerializer
import kotlinx.serialization.Serializable

/**
 * Represents the configuration for a tenant.
 *
 * Each tenant has:
 * - [siteId]: The site identifier
 * - [bannerId]: The banner identifier
 * - [serviceEnvironment]: The service environment for the tenant
 *
 * All values are required; omitting one fails with "required".
 */
@Serializable(with = TenantConfigurationSerializer::class)
data class TenantConfiguration(
    /**
     * The site identifier.
     */
    val siteId: String = error("required"),

    /**
     * The banner identifier.
     */
    val bannerId: String = error("required"),

    /**
     * The service environment used by the tenant.
     */
    val serviceEnvironment: ServiceEnvironment = error("required"),
)
