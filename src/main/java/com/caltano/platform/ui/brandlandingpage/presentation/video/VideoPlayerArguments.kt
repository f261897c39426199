/*
 * Holds the attach arguments for the player, and the source type limits them to HTML sources.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.Arguments

data class VideoPlayerArguments(
    val aspectRatio: Float,
    val source: VideoSourceDetails.Html
) : Arguments
