/*
 * Holds the player's model state. The common and child parts serve the composite base, and
 * alongside them sit the aspect ratio, the error flag and web view state copied from the child,
 * and the source details.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

data class VideoPlayerModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val aspectRatio: Float,
    val hasError: Boolean,
    val source: VideoSourceDetails,
    val swiftlyWebViewComponentViewState: SwiftlyWebViewComponentViewState?,
) : CompositeStateCommon {

    /**
     * Lets the composite base replace only its common and child parts while the player fields keep
     * their values.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): VideoPlayerModelState =
        this.copy(commonState = common, childrenViewState = childrenViewState)
}
