package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.ViewState

/**
 * A brand page video: hidden once the player has errored; [onVisibilityChanged] plays the video
 * while at least [visibilityPercentage] (a fraction of its height) is on screen, and pauses it
 * otherwise.
 */
data class BriveTecPageVideoViewState(
    val hasErrored: Boolean,
    val visibilityPercentage: Float,
    @JvmField val onVisibilityChanged: (Boolean) -> Unit,
) : ViewState
