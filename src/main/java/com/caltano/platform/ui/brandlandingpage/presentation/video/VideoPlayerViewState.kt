/*
 * Holds the view state sent to the UI: the common view state, the error flag and the nested player
 * state with its callbacks.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon

data class VideoPlayerViewState(
    override val commonViewState: CommonViewState,
    val hasErrored: Boolean,
    val value: SwiftlyVideoPlayerViewState
) : ViewStateCommon<VideoPlayerViewState>
