package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable

/**
 * landingPageIds is required; displayIntent and title may be omitted, defaulting to null.
 */
@Serializable
data class InteractiveContent(
    val landingPageIds: List<String>,
    val displayIntent: RetailerDisplayIntent? = null,
    val title: String? = null,
)
