package com.caltano.platform.telemetry.logger.model

import kotlinx.serialization.Serializable

/**
 * Representation of a custom event passed to Swiftly events; differs from AnalyticsEvents in that
 * its properties are merged with common properties.
 */
@Serializable
data class SwiftlyEvent(
    val name: String,
    val properties: Map<String, String> = mapOf(),
)
