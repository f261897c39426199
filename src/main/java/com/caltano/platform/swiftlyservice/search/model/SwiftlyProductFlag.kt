/*
 * Serializable pair of a flag's display text and name, with both fields required when decoding.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyProductFlag(
    val displayText: String,
    val name: String
)
