/*
 * Wraps one child player view model and drives it. getChildArguments turns the page's arguments
 * into the player's: the same aspect ratio, plus an HTML page that embeds the video. The view
 * reports visibility through the view state's callback, which becomes a play or pause intent that
 * handleIntent forwards to the child. The child's error events flip hasErrored.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A brand page video: the [videoPlayerViewModel] child plays the YouTube video in an embedded
 * player; it plays while the video is on screen and pauses when it leaves it.
 */
class DefaultBriveTecPageVideoViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
    viewModel: VideoPlayerViewModel,
) : CompositeViewModel<BriveTecPageVideoModelState, BriveTecPageVideoArguments, BriveTecPageVideoIntent, BriveTecPageVideoViewState, Nothing>(
    children = listOf(viewModel),
    singleThreadDispatcher = dispatcher,
    viewModelDependencies = dependencies,
    modelStateFactory = BriveTecPageVideoModelStateFactory(),
), BriveTecPageVideoViewModel {

    /**
     * The same instance as the base class's only child, kept under its own type so play and pause
     * can be sent to it.
     */
    val videoPlayerViewModel: VideoPlayerViewModel = viewModel

    /**
     * The video id is cut from the link. A watch link ending in ?v=abc&t=9 keeps the text between
     * v= and the next &, giving abc. A short link with path /abc?t=9 drops the query and any
     * trailing slash and keeps the last segment, also abc.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: BriveTecPageVideoArguments): Arguments =
        VideoPlayerArguments(
            aspectRatio = arguments.aspectRatio,
            source = VideoSourceDetails.Html(youtubePlayerHtml(arguments.youtubeUrl, arguments.startAtSecond)),
        )

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // Only the player's two error events change state; any other external event passes through
        // this when statement with no effect.
        when (externalEvent) {
            VideoPlayerExternalEvent.Errored -> updateState { copy(hasErrored = true) }
            VideoPlayerExternalEvent.ErrorGone -> updateState { copy(hasErrored = false) }
        }
    }

    /**
     * The current state is not read: each intent goes straight to the child as its
     * VideoPlayerIntent twin.
     */
    override suspend fun handleIntent(state: BriveTecPageVideoModelState, intent: BriveTecPageVideoIntent) {
        when (intent) {
            BriveTecPageVideoIntent.OnPause -> videoPlayerViewModel.onIntent(VideoPlayerIntent.OnPause)
            BriveTecPageVideoIntent.OnPlay -> videoPlayerViewModel.onIntent(VideoPlayerIntent.OnPlay)
        }
    }

    /**
     * Each mapping builds a new callback. Visible sends OnPlay and not visible sends OnPause
     * through onIntent, so both reach handleIntent like any other intent.
     */
    override fun mapViewState(currentState: BriveTecPageVideoModelState): BriveTecPageVideoViewState =
        BriveTecPageVideoViewState(
            hasErrored = currentState.hasErrored,
            visibilityPercentage = VISIBLE_FRACTION,
            onVisibilityChanged = { visible ->
                onIntent(if (visible) BriveTecPageVideoIntent.OnPlay else BriveTecPageVideoIntent.OnPause)
            },
        )

    private companion object {
        const val VISIBLE_FRACTION = 0.5f

        /** The id in a watch (?v=), short (youtu.be/) or embed (/embed/) link. */
        fun youtubeVideoId(url: String): String =
            if ("v=" in url) url.substringAfter("v=").substringBefore("&")
            else url.substringBefore("?").trimEnd('/').substringAfterLast("/")

        /** An IFrame API player named swiftlyVideoPlayer, which the play and pause scripts call. */
        fun youtubePlayerHtml(url: String, startAtSecond: Int): String = """
            <html><body style="margin:0"><div id="player"></div>
            <script src="https://www.youtube.com/iframe_api"></script>
            <script>
            var swiftlyVideoPlayer;
            function onYouTubeIframeAPIReady() {
              swiftlyVideoPlayer = new YT.Player('player', {
                width: '100%', height: '100%', videoId: '${youtubeVideoId(url)}',
                playerVars: { start: $startAtSecond, playsinline: 1 }
              });
            }
            </script></body></html>
        """.trimIndent()
    }
}
