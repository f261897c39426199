/*
 * Turns carousel intents into new model states and maps each state to a view state for the UI.
 * Skip, back and next on the final screen share CarouselDealsSelector, and closing the dialog uses
 * CarouselResetUpdater. Other next presses use CarouselNextScreenUpdater or CarouselPageUpdater,
 * chosen by screen position.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel

import ageverification.carousel.handlers.CarouselDealsSelector
import ageverification.carousel.handlers.CarouselNextScreenUpdater
import ageverification.carousel.handlers.CarouselPageUpdater
import ageverification.carousel.handlers.CarouselResetUpdater
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import kotlinx.coroutines.CoroutineDispatcher

class DefaultAgeVerificationCarouselViewModel internal constructor(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<
    AgeVerificationCarouselModelState,
    Arguments,
    AgeVerificationCarouselIntent,
    AgeVerificationCarouselViewState,
    ExternalEvent,
>(
    singleThreadDispatcher = singleThreadDispatcher,
    AgeVerificationCarouselModelStateFactory.INSTANCE,
    viewModelDependencies,
),
    AgeVerificationCarouselViewModel {
    override suspend fun handleIntent(state: AgeVerificationCarouselModelState, intent: AgeVerificationCarouselIntent) {
        when (intent) {
            // Each cast assumes the handler returns this model state type; any other result throws
            // ClassCastException inside updateState.
            AgeVerificationCarouselIntent.OnSkipClicked -> updateState { CarouselDealsSelector(0)(this) as AgeVerificationCarouselModelState }
            AgeVerificationCarouselIntent.OnBackButtonClicked -> updateState { CarouselDealsSelector(0)(this) as AgeVerificationCarouselModelState }
            AgeVerificationCarouselIntent.OnDialogClosed -> updateState { CarouselResetUpdater(0)(this) as AgeVerificationCarouselModelState }
            AgeVerificationCarouselIntent.OnNextButtonClicked -> {
                // The final-screen flag is checked first, so it takes precedence over the position
                // check below.
                if (state.isFinalScreen) {
                    updateState { CarouselDealsSelector(0)(this) as AgeVerificationCarouselModelState }
                } else if (state.currentScreen.ordinal + 1 < AgeVerificationCarouselScreen.screens.lastIndex) {
                    // Example with four screens, lastIndex 3: ordinal 0 or 1 gives 1<3 or 2<3 and
                    // advances here; ordinal 2 gives 3<3, which is false, so the else branch runs.
                    // This updater is built from the state passed to handleIntent, not from the
                    // lambda receiver.
                    updateState(CarouselNextScreenUpdater(state = state))
                } else {
                    updateState { CarouselPageUpdater(0)(this) as AgeVerificationCarouselModelState }
                }
            }
        }
    }

    /**
     * Copies the carousel fields unchanged; only the common state is converted, using the string
     * provider.
     */
    override fun mapViewState(currentState: AgeVerificationCarouselModelState): AgeVerificationCarouselViewState {
        return AgeVerificationCarouselViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            currentScreen = currentState.currentScreen,
            isFinalScreen = currentState.isFinalScreen,
            closeDialog = currentState.closeDialog,
        )
    }
}
