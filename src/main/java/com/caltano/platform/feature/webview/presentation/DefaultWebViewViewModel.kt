/*
 * Runs a web view screen whose only child is the web view component, and turns that child's events
 * into back navigation, logged failures or an error dialog. On attach it copies the launch
 * arguments into model state and builds the request headers from them. The same arguments are also
 * passed down to the child. A refresh intent only sets the refreshAuthenticationToken flag. A
 * later loadData call without cache then refreshes the session and rebuilds the Authorization
 * header from the new status.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.webview.presentation.util.ErrorSource
import com.caltano.platform.feature.webview.presentation.util.getAuthHeader
import com.caltano.platform.feature.webview.presentation.util.logWebViewFailure
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A composite view model with one child. The list passed to the parent constructor decides which
 * children getChildArguments must handle.
 */
internal class DefaultWebViewViewModel(
    private val sessionInteractor: DefaultSessionInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    override val webViewComponentViewModel: WebViewComponentViewModel,
    viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<WebViewModelState, WebViewArguments, WebViewIntent, WebViewViewState, ExternalEvent>(
    listOf(webViewComponentViewModel),
    singleThreadDispatcher,
    viewModelDependencies,
    WebViewModelStateFactory.instance,
),
    WebViewViewModel {

    /**
     * The close button and the top bar back button both call onCloseClick, so both send the common
     * back-pressed intent. closeEnabled controls whether either one is offered.
     */
    override fun mapViewState(currentState: WebViewModelState): WebViewViewState = WebViewViewState(
        commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
        title = currentState.title,
        closeEnabled = currentState.closeEnabled,
        onCloseClick = ::onCloseClick,
        commonScreenViewState = CommonScreenViewState(
            topBarViewState = SwiftlyTopBarViewState.Simple(
                title = currentState.title,
                backButton = currentState.closeEnabled,
                backButtonStyle = currentState.backButtonStyle,
                onBackButtonClick = ::onCloseClick,
            ),
        ),
    )

    private fun onCloseClick() {
        onIntent(CommonIntent.OnBackPressed)
    }

    /**
     * Any child other than WebViewComponentViewModel throws here, so a new child added to the
     * constructor list needs its own branch.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: WebViewArguments): Arguments {
        return when (child) {
            is WebViewComponentViewModel -> {
                WebViewComponentArguments(
                    args.source,
                    headerTypes = args.additionalHeaders,
                    title = args.title,
                    refreshAuthenticationToken = args.refreshAuthenticationToken,
                )
            }

            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Headers are built from args.additionalHeaders passed in explicitly. The default parameter
     * would read modelState.additionalHeaders instead, and those come from the state being
     * replaced here. The auth status still defaults to the session's current status.
     */
    override fun onAttached(args: WebViewArguments) {
        super.onAttached(args)
        updateState {
            copy(
                source = SwiftlyWebViewSource.Url(args.source.url),
                additionalHeaders = args.additionalHeaders,
                title = args.title,
                closeEnabled = args.closeEnabled,
                backButtonStyle = args.backButtonStyle,
                refreshAuthenticationToken = args.refreshAuthenticationToken,
                telemetryActionAttempt = args.telemetryActionAttempt,
                headers = getAdditionalHeaders(additionalHeaders = args.additionalHeaders),
            )
        }
    }

    /**
     * OnRefresh only marks the token for refresh, and loadData acts on the mark only when called
     * with useCache false. Every other common intent keeps the base behaviour.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            is CommonIntent.OnRefresh -> updateState { copy(refreshAuthenticationToken = true) }
            else -> super.handleCommonIntent(intent)
        }
    }

    /**
     * Events that match no branch are ignored. HTTP errors are only logged, while JS bridge errors
     * are logged and then shown as an error dialog.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when {
            externalEvent is WebViewComponentExternalEvent.DidReceiveCloseMessage -> {
                onIntent(CommonIntent.OnBackPressed)
            }

            externalEvent is WebViewComponentExternalEvent.DidReceiveJSONError -> {
                logWebViewFailure(
                    logger = viewModelDependencies.logger,
                    flow = modelState.telemetryActionAttempt,
                    errorMessage = externalEvent.message,
                    errorDescription = externalEvent.code,
                    errorSource = ErrorSource.JSBridge,
                )

                // Example: code "UNAUTHORIZED" gives RecoverableError, while "UNKNOWN_ERROR" and
                // any other code give UnrecoverableError.
                val webErrorStatus = when (externalEvent.code) {
                    "UNAUTHORIZED" -> WebErrorStatus.RecoverableError
                    "UNKNOWN_ERROR" -> WebErrorStatus.UnrecoverableError
                    else -> WebErrorStatus.UnrecoverableError
                }
                onIntent(WebViewIntent.WebViewError(webErrorStatus))
            }

            externalEvent is WebViewComponentExternalEvent.DidReceiveHttpError -> {
                logWebViewFailure(
                    logger = viewModelDependencies.logger,
                    flow = modelState.telemetryActionAttempt,
                    errorMessage = externalEvent.message,
                    errorDescription = null,
                    errorSource = ErrorSource.HTTP,
                )
            }
        }
    }

    /**
     * Always returns success, even when the refresh does not authenticate. A status other than
     * Authenticated leaves the existing headers as they were. With useCache true, or with the flag
     * unset, nothing is refreshed.
     */
    override suspend fun loadData(useCache: Boolean): Outcome<*, *> {
        if (!useCache && modelState.refreshAuthenticationToken) {
            when (val authStatus = sessionInteractor.refreshAuthentication()) {
                is AuthenticationStatus.Authenticated -> updateState {
                    // Only authStatus is passed, so the header types still come from
                    // modelState.additionalHeaders.
                    copy(headers = getAdditionalHeaders(authStatus = authStatus))
                }

                else -> {}
            }
        }
        return Outcome.Success(Unit)
    }

    /**
     * Both error levels show the same one-button dialog and differ only in the title text.
     */
    override suspend fun handleIntent(state: WebViewModelState, intent: WebViewIntent) {
        when (intent) {
            is WebViewIntent.WebViewError -> {
                val message = when (intent.code) {
                    WebErrorStatus.RecoverableError -> viewModelDependencies.stringProvider.string(Strings.web_view_error_recoverable)
                    WebErrorStatus.UnrecoverableError -> viewModelDependencies.stringProvider.string(Strings.web_view_error_unrecoverable)
                }
                val okText = viewModelDependencies.stringProvider.string(Strings.common_ok)
                // The OK button sends OnWebErrorDialogDismissClicked, which removes the dialog and
                // then navigates back. The dialog's own onDismissRequest does nothing.
                val onCancel = { onIntent(WebViewIntent.OnWebErrorDialogDismissClicked) }
                val buttonViewStateList = listOf(
                    ModalButtonViewState(
                        id = "",
                        text = okText,
                        onClick = onCancel,
                        role = ModalButtonRole.CANCEL,
                    ),
                )
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = message,
                        description = "",
                        buttons = buttonViewStateList,
                        onDismissRequest = {},
                    ),
                )
            }

            WebViewIntent.OnWebErrorDialogDismissClicked -> {
                dismissDialog()
                onIntent(CommonIntent.OnBackPressed)
            }
        }
    }

    /**
     * Returns a map of header name to value with one entry per listed header type. AUTHORIZATION
     * sets "Authorization" to the second element of the pair returned by getAuthHeader. Both
     * defaults read the current model state and session status, so pass values explicitly when
     * those are not current yet. An empty list gives an empty map, and repeated AUTHORIZATION
     * entries overwrite the same key.
     */
    internal fun getAdditionalHeaders(
        additionalHeaders: List<WebViewHeaderType> = modelState.additionalHeaders,
        authStatus: AuthenticationStatus<ShopperAccountAuthenticationData> = sessionInteractor.getAuthenticationStatus(),
    ) = buildMap<String, String> {
        additionalHeaders.forEach { headerType ->
            when (headerType) {
                WebViewHeaderType.AUTHORIZATION -> {
                    set("Authorization", getAuthHeader(headerType, authStatus).second)
                }
            }
        }
    }
}
