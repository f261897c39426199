/*
 * Holds one name and value pair, both strings, serialized as a JSON object with those keys.
 */
package com.caltano.platform.swiftlyservice.telemetry.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventProperty(

    @SerialName(value = "name")
    val name: String,

    @SerialName(value = "value")
    val value: String

)
