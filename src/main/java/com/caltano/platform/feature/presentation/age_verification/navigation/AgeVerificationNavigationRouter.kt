/*
 * Routes the age verification flow between its screens and ends it with a result. On start it
 * fetches the stored verification result in the background: a known result ends the flow at once,
 * and an error shows the landing screen. Later screen events push the Details or Error screens, or
 * end the flow as Failure, Success or Dismissed. SignupRequired is handed to the router obtained
 * from signUpNavigationRouterProvider, registered in init.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation

import app.deferred.bl.BaseNavigationRouterProvider
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsExternalEvents
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationErrorExternalEvents
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationLandingExternalEvents
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPExternalEvents
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AgeVerificationNavigationRouter(
    val ageVerificationInteractor: DefaultAgeVerificationInteractor,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    signUpNavigationRouterProvider: BaseNavigationRouterProvider,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    coroutineDispatcher: CoroutineDispatcher,
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    AgeVerificationNavigationResult.Dismissed,
) {
    // The start-event fetch runs here, on the router's dispatcher.
    private val routerScope = CoroutineScope(coroutineDispatcher)

    /**
     * SignupRequired has no branch in processExternalEvent; this registration, made at
     * construction, is the only place it is handled.
     */
    init {
        registerNavigationHandler(
            eventClass = AgeVerificationLandingExternalEvents.SignupRequired::class,
            navigationRouterProvider = { signUpNavigationRouterProvider() as BaseNavigationRouter },
        )
    }

    /**
     * Events matching no branch cause no navigation. Both success events set shouldShowSuccess to
     * true, while the start-time fetch uses false.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is AgeVerificationLandingExternalEvents.SelectedEnterInfo ->
                pushScreen(AgeVerificationScreen.Details)

            is AgeVerificationDetailsExternalEvents.ErrorRetryExceeded ->
                pushScreen(
                    AgeVerificationScreen.Error(ScreenName.Unknown),
                )

            is AgeVerificationDetailsExternalEvents.Under21Error,
            is AgeVerificationErrorExternalEvents.SelectedAcknowledge,
            ->
                popAll(AgeVerificationNavigationResult.Failure)

            is AgeVerificationDetailsExternalEvents.AgeVerificationSuccess,
            is AgeVerificationOTPExternalEvents.AgeVerificationSuccess,
            ->
                popAll(AgeVerificationNavigationResult.Success(shouldShowSuccess = true))

            is AgeVerificationLandingExternalEvents.DidClickNotNow ->
                popLastScreen(AgeVerificationNavigationResult.Dismissed, clearBackStack = true)
        }
    }

    // Closes the flow if the age check is already decided; shows the landing screen if it fails.
    override fun processStartEvent(externalEvent: ExternalEvent) {
        // launch returns at once, so processStartEvent does not wait; no screen is pushed until
        // the fetch finishes.
        routerScope.launch {
            // The interactor's fetch is called with Unit and false, and its result is then split
            // into success and error branches.
            val result = ageVerificationInteractor.ageVerificationFetchDelete.fetch(
                Unit,
                false,
            )
            // AccessForbidden ends the flow as Dismissed and AccessGranted ends it as Success,
            // both through popAll, without pushing any screen.
            result.doOnSuccess {
                when (it) {
                    is AgeVerifiedResult.AccessForbidden -> popAll(AgeVerificationNavigationResult.Dismissed)
                    is AgeVerifiedResult.AccessGranted -> popAll(AgeVerificationNavigationResult.Success(shouldShowSuccess = false))
                }
            }.doOnError {
                // Every fetch error, whatever its cause, leads to the landing screen, where later
                // external events take over.
                pushScreen(AgeVerificationScreen.Landing)
            }
        }
    }

    /**
     * Results reported back from child routers trigger no action, because the body is empty.
     */
    override fun processChildNavigationResult(
        result: NavigationRouterResult,
    ) {
    }
}
