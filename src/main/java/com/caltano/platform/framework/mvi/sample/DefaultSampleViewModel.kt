/*
 * A sample login screen model: intents either change SampleModelState through updateState or go
 * out as external events, and mapViewState turns each state into the SampleViewState the screen
 * shows.
 */
package com.caltano.platform.framework.mvi.sample

import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultSampleViewModel(
    singleThreadDispatcher: CoroutineDispatcher,

    viewModelDependencies: ViewModelDependencies,
    sampleInteractor: DefaultSampleInteractor
) : BaseSwiftlyMviModel<SampleModelState, SampleArguments, SampleIntent, SampleViewState, SampleExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = SampleModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies,
), MviViewModel<SampleArguments, SampleIntent, SampleViewState, SampleExternalEvent> {

    override suspend fun handleIntent(state: SampleModelState, intent: SampleIntent) {
        when (intent) {
            // Back changes no state; it only reports that the login was cancelled.
            SampleIntent.OnBackSelected -> handleExternalEvent(SampleExternalEvent.DidCancelLogin)
            SampleIntent.OnLoginSelected -> updateState { copy(loginInProgress = true) }
            SampleIntent.OnErrorAcknowledged -> updateState { copy(error = null) }
        }
    }

    /**
     * Error text appears only when both the error and its message are non-null; the button is
     * Progress while logging in and Disabled otherwise.
     */
    override fun mapViewState(currentState: SampleModelState): SampleViewState = SampleViewState(
        emailTextState = TextInputState.Normal(currentState.email),
        passwordTextState = TextInputState.Normal(currentState.password),
        errorTextState = currentState.error?.message?.let { TextState.Error(it) },
        loginButtonState = if (currentState.loginInProgress) ButtonState.Progress else ButtonState.Disabled,
        commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider)
    )

    /**
     * Attaching drops any login left in progress and any old error, while email and password are
     * kept.
     */
    override fun onAttached(args: SampleArguments) {
        updateState { copy(loginInProgress = false, error = null) }
    }
}
