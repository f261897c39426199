/*
 * Draws a video in a box sized by the view state's aspect ratio and clipped to the editorial
 * rounded shape, after the caller's modifier. Only the Html source renders content, through a web
 * component view. Other sources leave the box empty.
 */
package com.caltano.platform.compose.brandlandingpage.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebComponentView
import com.caltano.platform.ui.brandlandingpage.presentation.video.SwiftlyVideoPlayerViewState
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun SwiftlyVideoPlayer(
    modifier: Modifier = Modifier,
    state: SwiftlyVideoPlayerViewState
) {
    // The caller's modifier comes first, so its padding and width apply before aspectRatio derives
    // the height from that width. Clipping then rounds the player's corners.
    Box(
        modifier = modifier.then(
            Modifier
                .aspectRatio(state.aspectRatio)
                .clip(LocalSwiftlyShapes.current.roundedCornerEditorial)
        )
    ) {
        when (state.source) {
            VideoSource.Html -> {
                // If an Html source has no web view state, the box stays empty but still takes its
                // aspect-ratio space.
                state.webViewComponentViewState?.let {
                    WebViewVideoPlayer(state = it)
                }
            }
            else -> {}
        }
    }
}

@Composable
private fun WebViewVideoPlayer(
    state: SwiftlyWebViewComponentViewState
) {
    SwiftlyWebComponentView(
        state = state
    )
}

// Bridge under the name the Java restart lambda (app/torlalia/WebViewComponentContent) calls.
internal fun webViewVideoPlayerRestart(changed: Int, composer: Composer, state: SwiftlyWebViewComponentViewState): Any =
    JavaComposeBridge.restart(changed, composer) { WebViewVideoPlayer(state) }
