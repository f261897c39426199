/*
 * Backs the age-verification error screen. Its only intent, AcknowledgedError, is passed straight
 * on as the SelectedAcknowledge external event, and mapViewState builds a view state from the
 * common parts alone. No model state is changed here, so the screen's output depends only on the
 * shared common state.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import kotlinx.coroutines.CoroutineDispatcher

/** Default implementation of [AgeVerificationErrorViewModel]. */
internal class DefaultAgeVerificationErrorViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : BaseSwiftlyMviModel<
        AgeVerificationErrorModelState,
        Arguments,
        AgeVerificationErrorIntent.AcknowledgedError,
        AgeVerificationErrorViewState,
        AgeVerificationErrorExternalEvents.SelectedAcknowledge
        >(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = AgeVerificationErrorModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies
),
    AgeVerificationErrorViewModel {
    // The intent type parameter is the single AcknowledgedError object, so the when has one branch
    // and the state argument is not read.
    override suspend fun handleIntent(
        state: AgeVerificationErrorModelState,
        intent: AgeVerificationErrorIntent.AcknowledgedError
    ) {
        when (intent) {
            AgeVerificationErrorIntent.AcknowledgedError ->
                handleExternalEvent(AgeVerificationErrorExternalEvents.SelectedAcknowledge)
        }
    }

    // Only the shared parts are filled in: the common state mapped with the string provider, and a
    // default CommonScreenViewState.
    override fun mapViewState(currentState: AgeVerificationErrorModelState): AgeVerificationErrorViewState {
        return AgeVerificationErrorViewState(
            commonViewState = mapCommonState(
                currentState,
                viewModelDependencies.stringProvider
            ),
            commonScreenViewState = CommonScreenViewState(),
        )
    }

    // This screen takes no arguments of its own
    override fun onAttached(args: Arguments) {
        // Nothing is read from the arguments, so this override only forwards to the base class.
        super.onAttached(args)
    }
}
