/*
 * Drives the message details screen. onAttached stores the message id from the arguments, loadData
 * fetches details for that id through the inbox interactor and copies their content into the model
 * state, and mapViewState turns that state into one view state. That view state feeds either a web
 * view or a raw message object. Back presses from the top bar or the web view become the common
 * back intent, web view load errors are kept in the state, and intents get no handling of their
 * own.
 */
package com.caltano.platform.feature.inbox.presentation.details

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.models.MessageDetailsContent
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.BackButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewError
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The initial model state comes from MessageDetailsModelStateFactory.instance, and the dispatcher
 * and dependencies are passed straight to the base model.
 */
public class DefaultMessageDetailsViewModel(
    private val inboxInteractor: DefaultInboxInteractor,
    private val configurationProvider: AppConfigurationProvider,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<MessageDetailsModelState, MessageDetailsArguments, Intent, MessageDetailsViewState, ExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = MessageDetailsModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies,
),
    MessageDetailsViewModel {
    /**
     * Every intent that reaches this method is ignored.
     */
    override suspend fun handleIntent(
        state: MessageDetailsModelState,
        intent: Intent,
    ) = Unit

    /**
     * With no message id set, this returns a success without calling the interactor. Otherwise it
     * returns the interactor's outcome as it is, and only on success does it copy the content into
     * the state. isFullReload does not change the request.
     */
    override suspend fun loadData(isFullReload: Boolean): Outcome<*, *> =
        modelState.messageId?.let { messageId ->
            inboxInteractor
                .messageDetails(messageId = messageId)
                .doOnSuccess { details ->
                    updateState {
                        copy(content = details.content)
                    }
                }
        } ?: Outcome.Success(Unit)

    override fun mapViewState(currentState: MessageDetailsModelState): MessageDetailsViewState {
        // RawHtml content is shown as HTML data with one header pair of two empty strings. Any
        // other content gives an empty URL and no headers, and RawObject content is also handed on
        // as the message.
        val content = currentState.content
        // The Airship web view type is chosen only when the SDK configuration has a non-null
        // Airship config; otherwise the Swiftly web view type is used.
        return MessageDetailsViewState(
            commonViewState = mapCommonState(
                currentState,
                viewModelDependencies.stringProvider,
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = viewModelDependencies.stringProvider.string(Strings.inbox_screen_title),
                    backButton = true,
                    backButtonStyle = BackButtonStyle.CLOSE,
                    onBackButtonClick = ::onBackPressed,
                ),
            ),
            swiftlyWebViewState = SwiftlyWebViewViewState(
                source = when (content) {
                    is MessageDetailsContent.RawHtml ->
                        SwiftlyWebViewSource.RawHtml(data = content.htmlContent)
                    else ->
                        SwiftlyWebViewSource.Url(url = "")
                },
                headers = when (content) {
                    is MessageDetailsContent.RawHtml -> mapOf("" to "")
                    else -> mapOf()
                },
                title = viewModelDependencies.stringProvider.string(Strings.inbox_screen_title),
                onCloseClick = ::onBackPressed,
                onLoadError = ::onLoadError,
            ),
            inboxWebViewType = InboxWebViewType.AirshipWebViewType
                .takeIf { configurationProvider.sdkConfiguration.airshipConfig != null }
                ?: InboxWebViewType.SwiftlyWebViewType,
            message = (currentState.content as? MessageDetailsContent.RawObject)?.message,
            title = viewModelDependencies.stringProvider.string(Strings.inbox_screen_title),
        )
    }

    /**
     * Stores the arguments' message id after the base attach runs. Until this runs, loadData finds
     * no id and returns success without fetching.
     */
    override fun onAttached(args: MessageDetailsArguments) {
        super.onAttached(args)
        updateState {
            copy(messageId = args.messageId)
        }
    }

    /**
     * Used by both the top bar back button and the web view close button, so both send the same
     * common back intent.
     */
    private fun onBackPressed() {
        onIntent(CommonIntent.OnBackPressed)
    }

    /**
     * Keeps the web view's load error in the model state.
     */
    private fun onLoadError(loadError: SwiftlyWebViewError) {
        updateState { copy(error = loadError) }
    }
}
