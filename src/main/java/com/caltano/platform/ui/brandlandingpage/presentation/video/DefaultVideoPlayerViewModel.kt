/*
 * Plays an HTML video by hosting a web view child view model and driving it with JavaScript. On
 * attach, it registers the web view as a dynamic child loaded with the source's HTML. It then
 * collects the child's view state, copies the error flag and web view state into the model state,
 * and emits Errored or ErrorGone when the flag flips. The play and pause callbacks placed in the
 * view state come back as intents, which run the source's JS commands in the web view. Aspect
 * ratio and source are stored only after super.onAttached returns.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.feature.webview.presentation.WebViewComponentArguments
import com.caltano.platform.feature.webview.presentation.WebViewComponentIntent
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewSource
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.ui.componentCore.NativeBrowserConfig
import kotlinx.coroutines.CoroutineDispatcher

class DefaultVideoPlayerViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val webViewComponentViewModel: WebViewComponentViewModel,
) : CompositeViewModel<VideoPlayerModelState, VideoPlayerArguments, VideoPlayerIntent, VideoPlayerViewState, VideoPlayerExternalEvent>(
    emptyList(),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = VideoPlayerModelStateFactory()
), VideoPlayerViewModel {

    /**
     * The static child list passed to the base is empty and the web view is added with its own
     * arguments in onAttached, so every model reaching this method throws.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: VideoPlayerArguments): Arguments =
        when (model) {
            else -> throw IllegalArgumentException(
                "Unknown child $model"
            )
        }

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
    }

    override suspend fun handleIntent(state: VideoPlayerModelState, intent: VideoPlayerIntent) {
        // Dispatches on the current modelState source, not the state parameter. Only Html sources
        // carry play and pause commands, so a Uri source ignores both intents.
        when (val source = modelState.source) {
            is VideoSourceDetails.Html -> {
                when (intent) {
                    is VideoPlayerIntent.OnPause -> {
                        // Forwards the source's pause script to the web view as a run-script
                        // intent. The web view child executes it.
                        webViewComponentViewModel.onIntent(
                            WebViewComponentIntent.OnRunJSScript(source.onPauseCommand)
                        )
                    }
                    is VideoPlayerIntent.OnPlay -> {
                        webViewComponentViewModel.onIntent(
                            WebViewComponentIntent.OnRunJSScript(source.onPlayCommand)
                        )
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun mapViewState(currentState: VideoPlayerModelState): VideoPlayerViewState {
        // Reduces the detailed source to a bare kind tag, so the UI never sees the JS commands or
        // the HTML value.
        val viewState: VideoSource = when (val source = currentState.source) {
            is VideoSourceDetails.Html -> {
                VideoSource.Html
            }
            is VideoSourceDetails.Uri -> {
                VideoSource.Uri
            }
        }
        // The aspect ratio and web view state come straight from the model state. The callbacks
        // route UI play and pause through the intent pipeline.
        return VideoPlayerViewState(
            mapCommonState(currentState, viewModelDependencies.stringProvider),
            currentState.hasError,
            SwiftlyVideoPlayerViewState(
                aspectRatio = currentState.aspectRatio,
                source = viewState,
                webViewComponentViewState = currentState.swiftlyWebViewComponentViewState,
                onPause = ::onPause,
                onPlay = ::onPlay
            )
        )
    }

    private fun onPause() {
        onIntent(VideoPlayerIntent.OnPause)
    }

    private fun onPlay() {
        onIntent(VideoPlayerIntent.OnPlay)
    }

    override fun onAttached(args: VideoPlayerArguments) {
        // VideoPlayerArguments types this as Html, so source.value is always the HTML loaded into
        // the web view.
        val source = args.source
        val config = NativeBrowserConfig()
        // The child gets a default NativeBrowserConfig and an empty title.
        addDynamicChildViewModel(
            webViewComponentViewModel,
            WebViewComponentArguments(WebViewSource.Html(source.value), nativeBrowserConfig = config, title = "")
        )

        launchAttached {
            // Mirror the web view's error state and report transitions as external events
            webViewComponentViewModel.viewStateFlow.collect { viewState ->
                val hasError = viewState.webViewViewState.error != null
                // Compares against the old modelState before updateState overwrites it, so events
                // fire only on transitions. For example, false then true emits Errored once, and
                // later error states emit nothing until the flag clears.
                if (!modelState.hasError && hasError) {
                    handleExternalEvent(VideoPlayerExternalEvent.Errored)
                } else if (!hasError && modelState.hasError) {
                    handleExternalEvent(VideoPlayerExternalEvent.ErrorGone)
                }

                updateState {
                    copy(hasError = hasError, swiftlyWebViewComponentViewState = viewState.webViewViewState)
                }
            }
        }

        super.onAttached(args)
        // Until this runs, the model keeps the factory's Uri source, so play or pause intents that
        // arrive earlier fall into the no-op branch of handleIntent.
        updateState { copy(aspectRatio = args.aspectRatio, source = args.source) }
    }
}
