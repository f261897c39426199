package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.Intent

/**
 * Intents for VideoPlayerViewModel, separate from BriveTecPageVideoIntent despite the matching
 * subtype names.
 */
sealed class VideoPlayerIntent : Intent {
    data object OnPause : VideoPlayerIntent()

    data object OnPlay : VideoPlayerIntent()
}
