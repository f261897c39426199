/*
 * Serializable model pairing a title with an optional display intent.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable

@Serializable
data class OnSaleForYou (
    val title: String,
    val displayIntent: RetailerDisplayIntent? = null
)
