/*
 * Serializable video item with start time, seconds to play and URL; the nullable aspect ratio and
 * title have no default values.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoSLPItemWithAdDTO(
    val secondsToPlay: Double,
    val startAt: Double,
    val url: String,
    val videoAspectRatio: String?,
    val title: String?,
    val type: String,
)
