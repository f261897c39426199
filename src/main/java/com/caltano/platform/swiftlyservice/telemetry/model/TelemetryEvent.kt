/*
 * Describes one telemetry event, an eventType string plus its list of name-value properties,
 * serialized under those keys.
 */
package com.caltano.platform.swiftlyservice.telemetry.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TelemetryEvent(

    @SerialName(value = "eventType")
    val eventType: String,

    @SerialName(value = "properties")
    val properties: List<EventProperty>

)
