/*
 * Drives the account onboarding screens, turning screen and start events into screen pushes, pops
 * and context switches. A start event opens CompleteShopperAccount and records whether finishing
 * should switch to the authorized flow. Scan and web view start events are handed to child
 * routers, and a web view result ends onboarding. Every exit path either pops all screens with a
 * result or pops all and changes context to the authorized flow or to authentication.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountExternalEvent
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorExternalEvent
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardExternalEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationResult
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

internal class AccountOnboardingNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    scanNavigationRouterProvider: () -> BaseNavigationRouter,
    webViewNavigationRouterProvider: () -> BaseNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val authorizedFlowStartEvent: ExternalEvent,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
    private val appConfigurationProvider: AppConfigurationProvider,
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    AccountOnboardingNavigationResult.Dismissed
) {
    /**
     * Starts true and is overwritten by each CompleteShopperAccount start event, so endNavigation
     * follows the most recent start event's flag.
     */
    private var changeContextOnCompletion = true

    init {
        // Registered here so that the handleExternalEvent calls for scanner and URL start events
        // below are routed to these child routers.
        registerNavigationHandler(ScanNavigationStartEvent.StartScannerScreen::class, scanNavigationRouterProvider)
        registerNavigationHandler(WebViewStartEvent.Url::class, webViewNavigationRouterProvider)
    }

    /**
     * Both branches report ShopperAccountCompleted; only the true branch also starts
     * authorizedFlowStartEvent in a new context.
     */
    override fun endNavigation() {
        if (changeContextOnCompletion) {
            popAllAndChangeContext(
                AccountOnboardingNavigationResult.ShopperAccountCompleted,
                authorizedFlowStartEvent,
                false
            )
        } else {
            popAll(AccountOnboardingNavigationResult.ShopperAccountCompleted)
        }
    }

    override fun processChildNavigationResult(result: NavigationRouterResult) {
        // Any web view result, including the one from the link-loyalty success page, finishes
        // onboarding; other child results are ignored.
        when (result) {
            is WebViewNavigationResult -> {
                endNavigation()
            }
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CompleteShopperAccountExternalEvent.DidPressBack -> {
                popAll(AccountOnboardingNavigationResult.Dismissed)
            }
            is CompleteShopperAccountExternalEvent.DidCompleteShopperAccount -> {
                val url = (appConfigurationProvider as AppConfigurationProviderImpl).authenticationConfiguration.miroLorConfiguration.linkLoyaltyAccountSuccessPageUrl
                val enabled = appConfigurationProvider.authenticationConfiguration.miroLorConfiguration.linkLoyaltyAccountSuccessPageEnabled
                // The success page is shown only when the flag is on and the URL is non-null and
                // non-blank; otherwise onboarding finishes at once, the same as a skip.
                if (enabled && !url.isNullOrBlank()) {
                    // The web view sends an authorization header and refreshes the token first;
                    // its result comes back through processChildNavigationResult and then calls
                    // endNavigation.
                    handleExternalEvent(
                        WebViewStartEvent.Url(
                            null,
                            url = url,
                            headerType = WebViewHeaderType.AUTHORIZATION,
                            refreshAuthenticationToken = true
                        )
                    )
                } else {
                    endNavigation()
                }
            }
            is MiroLorExternalEvent.DidSkip,
            is NoLoyaltyCardExternalEvent.DidClickContinueButton,
            is CompleteShopperAccountExternalEvent.DidSkip -> {
                // Skipping from either screen and continuing past the no-loyalty-card screen all
                // complete onboarding the same way as a finished account.
                endNavigation()
            }
            is MiroLorExternalEvent.DidClickScan,
            is CompleteShopperAccountExternalEvent.DidPressScan -> {
                // Both scan entry points open the shared scanner with the LoyaltyCard purpose.
                handleExternalEvent(ScanNavigationStartEvent.StartScannerScreen(ScanPurpose.LoyaltyCard))
            }
            is CompleteShopperAccountExternalEvent.DidLinkPressed -> {
                // Link taps leave the app's screen stack alone and are logged under
                // ScreenName.ExternalUrlEvent.
                handleExternalUrl(externalEvent.url, ScreenName.ExternalUrlEvent)
            }
            is CompleteShopperAccountExternalEvent.DidRequestedLogin -> {
                // Leaves onboarding as Dismissed and hands over to the auth context with an auth
                // start event built with its defaults.
                popAllAndChangeContext(
                    AccountOnboardingNavigationResult.Dismissed,
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(),
                    false
                )
            }
            is MiroLorExternalEvent.DidSaveLoyaltyId -> {
                // The MiroLor screen is popped with LoyaltyIdCollected before
                // CompleteShopperAccount is pushed, so the new screen takes its place rather than
                // stacking on top.
                popLastScreen(AccountOnboardingNavigationResult.LoyaltyIdCollected, false)
                pushScreen(AccountOnboardingScreen.CompleteShopperAccount, NavigationType.FULL_SCREEN)
            }
            is MiroLorExternalEvent.DidClickNoLoyaltyCardButton -> {
                handleExternalUrl(externalEvent.url, ScreenName.ExternalUrlEvent)
            }
            is MiroLorExternalEvent.DidValidateButSmsCodeExpired -> {
                // An expired SMS code ends onboarding as Dismissed and hands over to the auth
                // context, whose handler accepts ResendCodeNavigationStartEvent.
                popAllAndChangeContext(AccountOnboardingNavigationResult.Dismissed, ResendCodeNavigationStartEvent, false)
            }
            is NoLoyaltyCardExternalEvent.DidClickAboutLoyaltyButton -> {
                handleExternalUrl(externalEvent.url, ScreenName.ExternalUrlEvent)
            }
        }
    }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is AccountOnboardingStartEvent.CompleteShopperAccount -> {
                // For example, the handler's default start event carries false, so finishing then
                // only pops all screens.
                changeContextOnCompletion = externalEvent.startAuthorizedFlowOnFinish
                pushScreen(AccountOnboardingScreen.CompleteShopperAccount, NavigationType.FULL_SCREEN)
            }
        }
    }
}
