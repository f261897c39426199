/*
 * Serializable holder of one required auth0Id string, with no default value.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class AdminId(
    val auth0Id: String
)
