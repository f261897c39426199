/*
 * Drives an embedded web view screen as an MVI model: attaching sets the source, headers, title
 * and options in the model state, and mapViewState turns that state into the view state the web
 * view renders, callbacks included. Messages posted by page scripts arrive in onJSONMessage, are
 * decoded into intent messages and fed back as intents, which handleIntent mostly forwards to the
 * host as external events. Scripts to run wait in a queue in state; the view state exposes the
 * head of the queue, and the completion callback removes it. The parsers in messageHandlerConfig
 * point at this model only between onAttached and onDetached.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.webview.presentation.util.getAuthHeader
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyJSScript
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentErrorViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class DefaultWebViewComponentViewModel(
    private val sessionInteractor: DefaultSessionInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    internal val messageHandlerConfig: JSMessageHandlerConfig,
    viewModelDependencies: ViewModelDependencies
) :
    BaseSwiftlyMviModel<WebViewComponentModelState, WebViewComponentArguments, WebViewComponentIntent, WebViewComponentViewState, WebViewComponentExternalEvent>(
        singleThreadDispatcher = singleThreadDispatcher,
        modelStateFactory = WebViewComponentModelStateFactory.instance,
        viewModelDependencies = viewModelDependencies
    ), WebViewComponentViewModel {

    /**
     * A refresh only clears the stored load error and is not passed to the base handler; every
     * other common intent goes to the base class.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        if (intent is CommonIntent.OnRefresh) {
            updateState { copy(error = null) }
        } else {
            super.handleCommonIntent(intent = intent)
        }
    }

    override suspend fun handleIntent(
        state: WebViewComponentModelState,
        intent: WebViewComponentIntent
    ) {
        // Close, JSON message and error intents become external events for the host, while
        // loading, loaded and navigate intents change nothing here.
        when (intent) {
            WebViewComponentIntent.OnClose -> {
                handleExternalEvent(event = WebViewComponentExternalEvent.DidReceiveCloseMessage)
            }

            is WebViewComponentIntent.OnJSONMessage -> {
                handleExternalEvent(event = WebViewComponentExternalEvent.DidReceiveJSONMessage(intent.message))
            }

            is WebViewComponentIntent.OnError -> {
                handleExternalEvent(
                    event = WebViewComponentExternalEvent.DidReceiveJSONError(
                        code = intent.code,
                        message = intent.message
                    )
                )
            }

            is WebViewComponentIntent.OnRunJSScript -> {
                // Each request is appended to the end of the queue under a fresh random id, with
                // callbacks bound to this model, so scripts are handed to the view in the order
                // they were requested.
                updateState { val modelState = this
                    val updatedQueue = modelState.jsScriptQueue.toMutableList().apply {
                        add(
                            SwiftlyJSScript(
                                id = UUID.randomUUID().toString(),
                                script = intent.jsScript,
                                onHandled = ::onJSScriptCompleted,
                                onResult = ::onJSScriptMessage
                            )
                        )
                    }
                    modelState.copy(jsScriptQueue = updatedQueue)
                }
            }

            is WebViewComponentIntent.OnLoadingStarted,
            WebViewComponentIntent.OnLoaded,
            is WebViewComponentIntent.OnNavigate -> Unit
        }
    }

    /**
     * Only a full load refreshes the session, and only when the arguments asked for it. On an
     * Authenticated result the recomputed Authorization entry replaces any existing one, because
     * the right side of map plus wins. The result is always success, so a failed refresh doesn't
     * fail the load.
     */
    override suspend fun loadData(isSoftRefresh: Boolean): Outcome<*, *> {
        if (!isSoftRefresh) {
            if (modelState.refreshAuthenticationToken) {
                val status = sessionInteractor.refreshAuthentication()
                if (status is AuthenticationStatus.Authenticated) {
                    updateState { copy(headers = headers + getAdditionalHeaders(authenticationStatus = status)) }
                }
            }
        }
        return Outcome.Success(Unit)
    }

    /**
     * Builds the render state from currentState and wires the load and message callbacks back into
     * this model; loading is reported while the load state is Loading or still Initialized.
     */
    override fun mapViewState(currentState: WebViewComponentModelState): WebViewComponentViewState {
        return WebViewComponentViewState(
            commonViewState = mapCommonState(
                state = currentState,
                stringProvider = viewModelDependencies.stringProvider
            ),
            webViewViewState = SwiftlyWebViewComponentViewState(
                source = currentState.source,
                headers = currentState.headers,
                title = currentState.title,
                error = if (currentState.error == SwiftlyWebViewComponentError.Network) {
                    // Only a network error gets an on-screen message and icon; any other stored
                    // error maps to a null error view.
                    SwiftlyWebViewComponentErrorViewState(
                        text = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                        icon = SemanticIcon.NoWifi
                    )
                } else null,
                loading = currentState.commonState.dataLoadState is LoadState.Loading ||
                        currentState.commonState.dataLoadState is LoadState.Initialized,
                onLoadFinished = ::onLoadFinished,
                onLoadError = ::onLoadError,
                nativeBrowserConfig = currentState.nativeBrowserConfig,
                // The next script is always taken from the current model state.
                jsScript = modelState.jsScriptQueue.firstOrNull(),
                messageHandler = SwiftlyWebViewComponentViewState.MessageHandler(
                    names = messageHandlerConfig.handlers.toMutableSet().apply {
                        // The fixed names are added to the configured handler names, and going
                        // through a set drops duplicates, so a configured name equal to one of
                        // them appears once.
                        add("SwiftlyHandler")
                        add("errorHandler")
                    }.toList(),
                    onMessage = ::onJSONMessage
                )
            )
        )
    }

    /**
     * An Unknown error is reported to the host as an HTTP error, with a fixed text when it carries
     * no message. Every error, Unknown or not, is then stored, though mapViewState shows only
     * Network.
     */
    private fun onLoadError(error: SwiftlyWebViewComponentError) {
        if (error is SwiftlyWebViewComponentError.Unknown) {
            handleExternalEvent(
                WebViewComponentExternalEvent.DidReceiveHttpError(
                    error.message ?: "Unknown error"
                )
            )
        }
        updateState { copy(error = error) }
    }

    private fun onLoadFinished(url: String?) {
        // The finished URL is not used; finishing always marks the data as Loaded, which turns the
        // loading flag off.
        updateState { copy(commonState = commonState.copy(dataLoadState = LoadState.Loaded)) }
    }

    private fun onJSONMessage(message: String) {
        // Every configured parser tries to decode the message, and a recognized intent goes to the
        // model the parser points at: this one while attached, nothing after detach. Whatever the
        // parse result, the raw message is then sent once as a JSON message intent, after the
        // loop.
        messageHandlerConfig.parsers
            .forEach { messageParser ->
                val parser = messageParser as WebDomainWebMessageParser
                try {
                    // The serializer gives null for a message whose intent isn't one of these.
                    val parsedMessage: WebDomainIntentMessage? =
                        Json.decodeFromString(
                            deserializer = WebDomainIntentMessage.serializer(),
                            string = message
                        )

                    when (parsedMessage) {
                        is WebDomainIntentMessage.Navigate -> {
                            parser.viewModel?.onIntent(
                                WebViewComponentIntent.OnNavigate(parsedMessage.data.deepLink)
                            )
                        }

                        is WebDomainIntentMessage.Close -> {
                            parser.viewModel?.onIntent(
                                WebViewComponentIntent.OnClose
                            )
                        }

                        is WebDomainIntentMessage.Error -> {
                            parser.viewModel?.onIntent(
                                WebViewComponentIntent.OnError(
                                    message = parsedMessage.data.message,
                                    code = parsedMessage.data.code
                                )
                            )
                        }

                        null -> Unit
                    }
                } catch (s: SerializationException) {
                    // Messages that are not intents are ignored.
                } catch (s: IllegalArgumentException) {
                    // Messages that are not intents are ignored.
                }
            }

        onIntent(WebViewComponentIntent.OnJSONMessage(message))
    }

    internal fun onJSScriptCompleted(script: String) {
        updateState { val modelState = this
            // Removal matches on script text, not id, so all queued copies of the same script
            // leave together and the next distinct script becomes the head.
            modelState.copy(jsScriptQueue = modelState.jsScriptQueue.filterNot { queued -> queued.script == script })
        }
    }

    /**
     * Results returned by a script take the same route as page messages and end up as a
     * DidReceiveJSONMessage event.
     */
    internal fun onJSScriptMessage(message: String) {
        onIntent(WebViewComponentIntent.OnJSONMessage(message))
    }

    override fun onAttached(args: WebViewComponentArguments) {
        super.onAttached(args)

        // Parsers are pointed at this model before the state is set, so the messages they decode
        // reach it through onIntent.
        messageHandlerConfig.parsers
            .forEach { parser ->
                (parser as WebDomainWebMessageParser).viewModel = this
            }

        val webViewArgs = args as WebViewComponentArguments
        // Headers combine the caller's extra headers with the auth header for the requested types.
        // On a key clash the auth value wins; for example, an extra Authorization entry is
        // replaced.
        updateState { copy(
                source = when (val source = webViewArgs.source) {
                    is WebViewSource.Url -> SwiftlyWebViewComponentSource.Url(source.url)
                    is WebViewSource.Html -> SwiftlyWebViewComponentSource.RawHtml(source.data)
                },
                headers = webViewArgs.additionalHeaders.toMap() + getAdditionalHeaders(currentScreenHeaders = webViewArgs.headerTypes),
                title = webViewArgs.title,
                nativeBrowserConfig = webViewArgs.nativeBrowserConfig,
                refreshAuthenticationToken = webViewArgs.refreshAuthenticationToken
            )
        }
    }

    override fun onDetached() {
        // Parsers are unhooked before the base teardown, so page messages that arrive later find
        // no model and are dropped by the null-safe call.
        messageHandlerConfig.parsers
            .forEach { parser -> (parser as WebDomainWebMessageParser).viewModel = null }
        super.onDetached()
    }

    internal fun getAdditionalHeaders(
        currentScreenHeaders: List<WebViewHeaderType> = modelState.headers.keys.mapNotNull {
            WebViewHeaderType.fromHeader(it)
        },
        authenticationStatus: AuthenticationStatus<ShopperAccountAuthenticationData> = sessionInteractor.getAuthenticationStatus()
    ): Map<String, String> = buildMap {
        // Every type writes the same Authorization key, so the value for the last type in the list
        // is kept. An empty list gives an empty map, which leaves headers unchanged when merged.
        currentScreenHeaders.forEach { headerType ->
            put("Authorization", getAuthHeader(headerType, authenticationStatus).second)
        }
    }
}
