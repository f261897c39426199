/*
 * Serializable pair of a name and a URL string for a link.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

@Serializable
data class WebLink(
    val name: String,
    val url: String
)
