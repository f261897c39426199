/*
 * Runs the splash flow: a start event shows the splash screen, and later events from the splash,
 * push-notification prompt and welcome screens either swap the screen on this stack or leave for
 * another navigation context. Every context switch goes through the internal
 * popAllAndChangeContext. It marks the outer router's context as ready, clears this stack, and
 * opens the switcher's pending context label after a delay if one is set. Whether to show the
 * welcome screen or go straight to authentication is decided in checkScreenToShow. That method
 * runs on this router's own scope and reads the SSO configuration and the settings interactor.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptExternalEvent
import com.caltano.platform.feature.identity.presentation.splash.SplashExternalEvent
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginStartEvent
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeExternalEvent
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.UseAsDefaultSso
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val authorizedFlowStartEvent: ExternalEvent,
    private val interstitialAdStartEvent: ExternalEvent,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    AuthNavigationResult.Dismissed,
) {
    /**
     * Scope on the injected dispatcher, used for the suspending welcome-screen check and for the
     * delayed navigation to a pending context label.
     */
    private val scope = CoroutineScope(coroutineDispatcher)

    /**
     * Results from child routers are ignored; this flow only reacts to external events.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) = Unit

    override fun processStartEvent(externalEvent: ExternalEvent) {
        // Only SplashStartEvent shows a screen; any other start event is ignored.
        when (externalEvent) {
            is SplashStartEvent -> pushScreen(SplashScreen.Splash, NavigationType.FULL_SCREEN)
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when {
            externalEvent is SplashExternalEvent.DidAuthenticate -> {
                popAllAndChangeContext(authorizedFlowStartEvent)
            }
            externalEvent is SplashExternalEvent.DidNotLoginToTenantAccount -> {
                popAllAndChangeContext(TenantLoginStartEvent(true))
            }
            externalEvent is SplashExternalEvent.DidNotAuthenticate -> {
                // Not being authenticated does not start authentication directly;
                // checkScreenToShow first decides between the welcome screen and the auth flow.
                scope.launch { checkScreenToShow() }
            }
            externalEvent is SplashExternalEvent.RequestPushNotificationPermission -> {
                // The splash screen is popped before the prompt is pushed, so the prompt replaces
                // it rather than stacking on it.
                popLastScreen(EmptyNavigationResult, false)
                pushScreen(SplashScreen.PushNotificationPrompt, NavigationType.FULL_SCREEN)
            }
            externalEvent is SplashExternalEvent.DidNotCompleteShopperAccount -> {
                popAllAndChangeContext(
                    AccountOnboardingStartEvent.CompleteShopperAccount(
                        startAuthorizedFlowOnFinish = true,
                    ),
                )
            }
            // Both prompt answers lead to the same welcome-or-auth decision. The answer chosen
            // does not change routing here.
            externalEvent is PushNotificationPromptExternalEvent.DidClickNotNow ||
                externalEvent == PushNotificationPromptExternalEvent.DidClickEnableNotifications -> {
                scope.launch { checkScreenToShow() }
            }
            externalEvent is WelcomeExternalEvent.DidSkip -> {
                popAllAndChangeContext(authorizedFlowStartEvent)
            }
            // Getting started passes the screen's forceOIDCCreate flag on as forceCreateAccount,
            // unlike the automatic path in checkScreenToShow, which always passes false.
            externalEvent is WelcomeExternalEvent.DidGetStarted -> {
                popAllAndChangeContext(
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(
                        forceCreateAccount = externalEvent.forceOIDCCreate,
                    ),
                )
            }
            // When a context label is pending, the authorized flow starts instead of
            // interstitialAdStartEvent. When the label is null, the interstitial event is used.
            externalEvent is SplashExternalEvent.DidShowInterstitialAd -> {
                popAllAndChangeContext(
                    navigationContextSwitcher.contextLabel?.let {
                        authorizedFlowStartEvent
                    } ?: interstitialAdStartEvent,
                )
            }
            externalEvent is SplashExternalEvent.DidOfflineMode -> {
                popAllAndChangeContext(authorizedFlowStartEvent)
            }
            externalEvent is SplashExternalEvent.DidReceiveForceUpdate -> {
                // The force-update payload is handed on unchanged; this router adds no screen
                // logic of its own for it.
                handleForceUpdateScreen(externalEvent.forceUpdate)
            }
            else -> Unit
        }
    }

    /**
     * Context switch used by every branch that leaves the splash flow. It takes only the target
     * event and always passes EmptyNavigationResult and true to the base overload.
     */
    internal fun popAllAndChangeContext(externalEvent: ExternalEvent) {
        // Set before the stack is cleared, so the outer router counts its context as ready when
        // the new start event arrives.
        tordaTecNavigationRouter.navigationContextReady = true
        popAllAndChangeContext(
            EmptyNavigationResult,
            externalEvent,
            true,
        )
        // The pending label is read after the switch. If it is set, it is opened 1000 ms later on
        // this router's scope, so it comes after the new context's start event rather than with
        // it.
        navigationContextSwitcher.contextLabel?.let { contextLabel ->
            scope.launch {
                delay(1000)
                tordaTecNavigationRouter.navigate(
                    uri = contextLabel,
                )
            }
        }
    }

    private suspend fun checkScreenToShow() {
        // Any default-SSO setting other than None shows the welcome screen without asking the
        // settings interactor.
        val showValuePropScreen = appConfigurationProvider.authenticationConfiguration.ssoConfiguration.useAsDefaultSso != UseAsDefaultSso.None
        when {
            showValuePropScreen -> {
                popLastScreen(EmptyNavigationResult, false)
                pushScreen(SplashScreen.Welcome, NavigationType.FULL_SCREEN)
            }
            else -> {
                // With no default SSO, the interactor decides. If shouldShow is true, the welcome
                // screen replaces the current one; if false, the flow goes to authentication
                // without forcing account creation.
                settingsInteractor
                    .shouldShowWelcomeScreen()
                    .doOnSuccess { result ->
                        if (result.shouldShow) {
                            popLastScreen(EmptyNavigationResult, false)
                            pushScreen(SplashScreen.Welcome, NavigationType.FULL_SCREEN)
                        } else {
                            popAllAndChangeContext(
                                externalEvent =
                                authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(
                                    forceCreateAccount = false,
                                ),
                            )
                        }
                    }
                    .doOnError {
                        // If the welcome-screen check fails, the flow goes to the same
                        // authentication start as when shouldShow is false, so it never stays on
                        // the splash screen.
                        popAllAndChangeContext(
                            externalEvent = authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(forceCreateAccount = false),
                        )
                    }
            }
        }
    }
}
