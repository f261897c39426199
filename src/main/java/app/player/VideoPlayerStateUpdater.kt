/*
 * Holds a fixed error flag and web view state, and as a function applies them to a
 * VideoPlayerModelState via copy, leaving its other fields as they were.
 */
package app.player

import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerModelState

class VideoPlayerStateUpdater(
	private val enabled: Boolean,
	private val webViewState: WebViewComponentViewState
) : (VideoPlayerModelState) -> VideoPlayerModelState {
	override fun invoke(state: VideoPlayerModelState): VideoPlayerModelState =
		state.copy(
			hasError = enabled,
			swiftlyWebViewComponentViewState = webViewState.webViewViewState
		)
}
