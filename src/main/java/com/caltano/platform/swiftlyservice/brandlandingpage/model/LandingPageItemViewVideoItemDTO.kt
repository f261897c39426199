/*
 * Carries one landing page video item through kotlinx.serialization; only the aspect ratio and
 * title may be null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
public data class LandingPageItemViewVideoItemDTO(
    val secondsToPlay: Double,
    val startAt: Double,
    val url: String,
    val videoAspectRatio: String?,
    val title: String?,
    val type: String,
)
