/*
 * Holds what the UI needs to draw the player: the aspect ratio, the source kind, the web view
 * state (null until the child reports), and the play and pause callbacks.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import com.caltano.platform.ui.componentCore.ViewState

data class SwiftlyVideoPlayerViewState(
    override val id: String = "",
    val aspectRatio: Float,
    val source: VideoSource,
    val webViewComponentViewState: SwiftlyWebViewComponentViewState?,
    val onPause: () -> Unit,
    val onPlay: () -> Unit,
) : ViewState
