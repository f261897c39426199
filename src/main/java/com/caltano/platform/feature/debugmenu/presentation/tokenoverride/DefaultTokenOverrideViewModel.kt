/*
 * Backs the token override screen. It loads any stored override token into model state, keeps that
 * state in step with the text input, and renders a text field with Save and Clear buttons. Save
 * writes the held token to the session, or clears it when none is held. Clear removes it from the
 * session and then empties the state. Both actions run inside launchActive.
 */
package com.caltano.platform.feature.debugmenu.presentation.tokenoverride

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultTokenOverrideViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<TokenOverrideModelState, TokenOverrideArguments, TokenOverrideIntent.OnTokenInputChange, TokenOverrideViewState, ExternalEvent>(
        singleThreadDispatcher = singleThreadDispatcher,
        modelStateFactory = TokenOverrideModelStateFactory.INSTANCE,
        viewModelDependencies = viewModelDependencies,
    ),
    TokenOverrideViewModel {
    /**
     * The intent type parameter is OnTokenInputChange itself, so the when has one branch. Each
     * input change replaces the stored token, and an empty string stays an empty string rather
     * than becoming null.
     */
    override suspend fun handleIntent(
        state: TokenOverrideModelState,
        intent: TokenOverrideIntent.OnTokenInputChange,
    ) {
        when (intent) {
            is TokenOverrideIntent.OnTokenInputChange -> {
                updateState { copy(accessTokenOverride = intent.token) }
            }
        }
    }

    /**
     * Fills the state with the stored override before delegating to the base load, so a previously
     * saved token shows in the field. With no stored token, the state keeps its factory value.
     */
    override suspend fun loadData(forceLoad: Boolean) =
        run {
            sessionInteractor.getCurrentTokenOverride()?.let { token ->
                updateState { copy(accessTokenOverride = token) }
            }
            super.loadData(forceLoad)
        }

    /**
     * Builds the view state from model state alone, and a null token shows as an empty field. The
     * back button sends the common back-pressed intent rather than one of this screen's intents.
     */
    override fun mapViewState(currentState: TokenOverrideModelState): TokenOverrideViewState =
        TokenOverrideViewState(
            commonScreenViewState =
                CommonScreenViewState(
                    topBarViewState =
                        SwiftlyTopBarViewState.Simple(
                            title = "Token Override",
                            backButton = true,
                            onBackButtonClick = {
                                onIntent(CommonIntent.OnBackPressed)
                            },
                        ),
                ),
            tokenOverrideInput =
                SwiftlyTextInputViewState.Default(
                    text = currentState.accessTokenOverride.orEmpty(),
                    label = "Access Token Override",
                ),
            saveButtonViewState =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text("Save"),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    onClick =
                        ::onSaveClicked,
                ),
            clearButtonViewState =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text("Clear"),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    isEnabled = true,
                    onClick = ::clearToken,
                ),
        )

    private fun onSaveClicked() {
        launchActive {
            // Read inside the launched block, so it takes the state as it is when the block runs,
            // not as it was when the button was drawn.
            val token = modelState.accessTokenOverride
            if (token != null) {
                sessionInteractor.setOverrideToken(token)
            } else {
                // clearToken starts its own launchActive block from within this one.
                clearToken()
            }
        }
    }

    private fun clearToken() {
        launchActive {
            // The session is cleared before the state, so the field empties only after the stored
            // token is removed.
            sessionInteractor.clearOverrideToken()
            updateState { copy(accessTokenOverride = null) }
        }
    }
}
