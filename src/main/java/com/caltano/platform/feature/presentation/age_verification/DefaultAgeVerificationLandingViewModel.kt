/*
 * Drives an age verification landing screen by turning user intents into either a navigation event
 * for the host or a change to model state, then mapping that state into view state. Entering info
 * first looks up the shopper account, and the outcome chooses between continuing and signing up.
 * The help carousel flag is the only screen-specific state, and it is both changed by intents and
 * copied into the view state.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import kotlinx.coroutines.CoroutineDispatcher

class DefaultAgeVerificationLandingViewModel(
    private val shopperAccountInteractor: ShopperAccountInteractor,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<AgeVerificationLandingModelState, Arguments, AgeVerificationLandingIntent, AgeVerificationLandingViewState, AgeVerificationLandingExternalEvents>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = AgeVerificationLandingModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies,
), AgeVerificationLandingViewModel {
    /**
     * Each branch either emits one external event or toggles showHelpCarousel; none does both.
     */
    override suspend fun handleIntent(state: AgeVerificationLandingModelState, intent: AgeVerificationLandingIntent) {
        when (intent) {
            AgeVerificationLandingIntent.EnterInfoClicked -> {
                // A known shopper account goes on to entering info; otherwise signup is required first.
                shopperAccountInteractor.getShopperAccount().doOnSuccess {
                    // The account value itself is unused; only whether the lookup succeeded
                    // decides which event is sent.
                    handleExternalEvent(AgeVerificationLandingExternalEvents.SelectedEnterInfo)
                }.doOnError {
                    // Any failed lookup leads here, so the shopper is sent to signup.
                    handleExternalEvent(AgeVerificationLandingExternalEvents.SignupRequired)
                }
            }
            AgeVerificationLandingIntent.OnNotNowClicked -> handleExternalEvent(AgeVerificationLandingExternalEvents.DidClickNotNow)
            // Both carousel intents go through copy, so every other model field stays unchanged.
            AgeVerificationLandingIntent.OnHelpCarouselSkipClicked -> updateState { copy(showHelpCarousel = false) }
            AgeVerificationLandingIntent.MoreInfoClicked -> updateState { copy(showHelpCarousel = true) }
            // Skip reuses the shared back event, whereas "not now" uses a landing-specific event.
            AgeVerificationLandingIntent.SkipClicked -> handleExternalEvent(CommonExternalEvent.DidPressBack())
        }
    }

    /**
     * Only showHelpCarousel comes from this screen's state; the screen view state is always a
     * fresh default.
     */
    override fun mapViewState(modelState: AgeVerificationLandingModelState): AgeVerificationLandingViewState {
        return AgeVerificationLandingViewState(
            commonViewState = mapCommonState(modelState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(),
            showHelpCarousel = modelState.showHelpCarousel,
        )
    }
}
