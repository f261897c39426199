/*
 * Builds the player's initial model state, with no error, no web view state and a default aspect
 * ratio.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelStateFactory

class VideoPlayerModelStateFactory : ModelStateFactory<VideoPlayerModelState> {
    override fun initialModelState(): VideoPlayerModelState =
        VideoPlayerModelState(
            commonState = CommonState(),
            childrenViewState = CommonViewState(),
            aspectRatio = 16 / 9f,
            hasError = false,
            source = VideoSourceDetails.Uri(""),
            swiftlyWebViewComponentViewState = null
        )
}
