package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.Arguments

/**
 * The video block of a brand page, as its content model gives it.
 */
data class BriveTecPageVideoArguments(
    val aspectRatio: Float,
    val durationInSeconds: Int,
    val startAtSecond: Int,
    val title: String,
    val youtubeUrl: String,
) : Arguments
