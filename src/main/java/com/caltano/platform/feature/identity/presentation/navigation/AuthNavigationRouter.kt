/*
 * Drives the sign-in flow's screens, choosing the next screen or leaving the flow for each start
 * event and screen event. A start event first records whether a finished sign-in goes on to the
 * authorized flow and whether the sign-out back stack is cleared. Later screen events read those
 * flags to choose between popping everything with a result and switching context to another start
 * event. Screens pushed through pushAndRememberPreviousScreen are recorded so a repeated
 * magic-link request can tell whether a link-holding screen is already up. The app configuration
 * decides between the OIDC and standard login screens, and whether magic-link login is used at
 * all.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationExternalEvent
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginExternalEvent
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorExternalEvent
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardExternalEvent
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginExternalEvent
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptExternalEvent
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneExternalEvent
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginStartEvent
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeExternalEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.UseAsDefaultSso
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationScreen
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.framework.ui.navigation.sso.SsoScreen
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import app.di.definitions2.ForceUpdateConfirmLambda
import app.di.definitions2.ForceUpdateSkipLambda
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hands AuthNavigationResult.Dismissed to the base router as its default result; the two provider
 * lambdas become child-router factories in init.
 */
public class AuthNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    authorizedFlowStartEvent: ExternalEvent,
    appConfigurationProvider: AppConfigurationProvider,
    scanNavigationRouterProvider: ForceUpdateSkipLambda,
    prireTixRouterProvider: ForceUpdateConfirmLambda,
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    AuthNavigationResult.Dismissed,
) {

    private val authorizedFlowStartEvent: ExternalEvent = authorizedFlowStartEvent
    private val appConfigurationProvider: AppConfigurationProvider = appConfigurationProvider
    /**
     * Stays true until a start event overwrites it, so screen events that arrive before any start
     * event take the onboarding branches.
     */
    private var onboardingEnabled: Boolean = true
    /**
     * Copied from a start event's didSignOut; only the skip branch reads it, and the other context
     * switches pass their own literal values.
     */
    private var clearBackStack: Boolean = false
    /**
     * Written only by pushAndRememberPreviousScreen and read only by the magic-link check; screens
     * pushed with plain pushScreen leave it unchanged.
     */
    private var rememberedScreen: NavigationScreen? = null
    /**
     * Set only by an OIDC start event and read only after the push-notification prompt, so the
     * prompt's login screen keeps the create-account choice from that start.
     */
    private var isSignUpFlow: Boolean = false

    init {
        // Registers a factory for the scanner and store-selection start events, so
        // handleExternalEvent on them is served by a router built from the injected provider.
        registerNavigationHandler(ScanNavigationStartEvent.StartScannerScreen::class, scanNavigationRouterProvider as () -> BaseNavigationRouter)
        registerNavigationHandler(PrireTixStartEvent.StartPrireTix::class, prireTixRouterProvider as () -> BaseNavigationRouter)
    }

    override fun processChildNavigationResult(result: NavigationRouterResult) {

    }

    /**
     * The checks are separate ifs, not a when, so an event matching none of the four types pushes
     * nothing.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        if (externalEvent is AuthNavigationStartEvent) {
            this.onboardingEnabled = externalEvent.startAuthorizedFlowOnFinish
            this.clearBackStack = externalEvent.didSignOut
            // With a magic-link domain configured, sign-in starts on the magic-link screen with no
            // link; otherwise it starts on the configured login screen without forced account
            // creation.
            if (isMagicLinkEnabled()) {
                pushMagicLinkScreenIfNotShowing(null)
            } else {
                pushAndRememberPreviousScreen(
                    getLoginScreen(false)
                )
            }
        }
        if (externalEvent is OIDCAuthStartEvent) {
            this.onboardingEnabled = externalEvent.startAuthorizedFlowOnFinish
            this.clearBackStack = externalEvent.didSignOut
            this.isSignUpFlow = externalEvent.forceCreateAccount
            pushAndRememberPreviousScreen(
                AuthScreen.OIDCLogin(
                    forceOIDCCreateAccount = isSignUpFlow,
                    isStartedFromWithinApp = externalEvent.isStartedFromWithinApp,
                )
            )
        }
        if (externalEvent is MagicLinkNavigationStartEvent) {
            pushMagicLinkScreenIfNotShowing(externalEvent)
        }
        if (externalEvent is ResendCodeNavigationStartEvent) {
            // Opens code verification with an empty code identifier and phone number, so the
            // screen has neither from this event.
            pushAndRememberPreviousScreen(AuthScreen.CodeVerification("", ""))
        }
    }

    /**
     * A when used as a statement with no else branch; events not listed here are ignored.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is SignInWithPhoneExternalEvent.DidConfirmSkip,
            is FirebaseMagicLinkLoginExternalEvent.DidSkip,
            is CodeVerificationExternalEvent.DidSkip -> {
                // When onboarding is on, a skip leaves for the authorized flow, clearing the back
                // stack only if the start event reported a sign-out. Otherwise the flow just
                // closes with Skipped.
                if (onboardingEnabled) {
                    popAllAndChangeContext(
                        result = AuthNavigationResult.Skipped,
                        externalEvent = authorizedFlowStartEvent,
                        clearBackStack = clearBackStack
                    )
                } else {
                    popAll(result = AuthNavigationResult.Skipped)
                }
            }

            is SignInWithPhoneExternalEvent.DidRequestGoogleSignIn -> {
                // The SSO screen is pushed and recorded, and the key that push returns is handed
                // straight to popIfShowing with a Dismissed result.
                popIfShowing(
                    screenKey = pushAndRememberPreviousScreen(SsoScreen(SsoScreenType.GoogleSignIn)),
                    result = AuthNavigationResult.Dismissed,
                )
            }

            is SignInWithPhoneExternalEvent.DidSendVerificationCode -> {
                pushAndRememberPreviousScreen(
                    AuthScreen.CodeVerification(
                        codeIdentifier = externalEvent.codeIdentifier,
                        phoneNumber = externalEvent.phoneNumber,
                    )
                )
            }

            is FirebaseMagicLinkLoginExternalEvent.DidAuthenticate -> {
                val isShopperAccountComplete = externalEvent.isShopperAccountCompleted
                // Only an incomplete shopper account goes to CompleteShopperAccount. Every other
                // case, with onboarding on or off, switches to the authorized flow without
                // clearing the back stack.
                if (isShopperAccountComplete && onboardingEnabled) {
                    popAllAndChangeContext(
                        result = AuthNavigationResult.Succeeded,
                        externalEvent = authorizedFlowStartEvent,
                        clearBackStack = false,
                    )
                } else if (!isShopperAccountComplete) {
                    popAllAndChangeContext(
                        result = AuthNavigationResult.Succeeded,
                        externalEvent = AccountOnboardingStartEvent.CompleteShopperAccount(
                            onboardingEnabled
                        ),
                        clearBackStack = false,
                    )
                } else {
                    popAllAndChangeContext(
                        result = AuthNavigationResult.Succeeded,
                        externalEvent = authorizedFlowStartEvent,
                        clearBackStack = false,
                    )
                }
            }

            is OIDCLoginExternalEvent.DidSucceed -> {
                // OIDC and phone sign-in share one decision table in handleDidSucceed, unlike the
                // magic-link and code-verification branches, which ignore isStartedFromWithinApp.
                handleDidSucceed(
                    isShopperAccountCompleted = externalEvent.isShopperAccountCompleted,
                    isStartedFromWithinApp = externalEvent.isStartedFromWithinApp,
                )
            }

            is SignInWithPhoneExternalEvent.DidSucceed -> {
                handleDidSucceed(
                    isShopperAccountCompleted = externalEvent.isShopperAccountCompleted,
                    isStartedFromWithinApp = externalEvent.isStartedFromWithinApp,
                )
            }

            is CodeVerificationExternalEvent.DidSuccessWithExistingTenantAccount -> {
                // An existing tenant account leaves for tenant login and passes the onboarding
                // flag on so that flow can make the same choice.
                popAllAndChangeContext(
                    result = AuthNavigationResult.Succeeded,
                    externalEvent = TenantLoginStartEvent(onboardingEnabled),
                    clearBackStack = false,
                )
            }

            // Store selection after phone sign-in keeps the current screen; the code-verification
            // variant below pops its screen first.
            SignInWithPhoneExternalEvent.DIdRequiredStoreSelection -> {
                handleExternalEvent(PrireTixStartEvent.StartPrireTix())
            }

            CodeVerificationExternalEvent.DIdRequiredStoreSelection -> {
                popLastScreen(result = AuthNavigationResult.Dismissed, clearBackStack = false)
                handleExternalEvent(PrireTixStartEvent.StartPrireTix())
            }

            SignInWithPhoneExternalEvent.DIdRequiredMiroLor,
            CodeVerificationExternalEvent.DIdRequiredMiroLor -> {
                // The current screen is popped with Succeeded and MiroLor is pushed without being
                // recorded in rememberedScreen.
                popLastScreen(result = AuthNavigationResult.Succeeded, clearBackStack = false)
                pushScreen(screen = AccountOnboardingScreen.MiroLor)
            }

            is CodeVerificationExternalEvent.DidSucceed ->
                if (externalEvent.isShopperAccountCompleted && onboardingEnabled) {
                    popAllAndChangeContext(
                        result = AuthNavigationResult.Succeeded,
                        externalEvent = authorizedFlowStartEvent,
                        clearBackStack = true,
                    )
                } else if (!externalEvent.isShopperAccountCompleted) {
                    popAllAndChangeContext(
                        result = AuthNavigationResult.Succeeded,
                        externalEvent = AccountOnboardingStartEvent.CompleteShopperAccount(
                            onboardingEnabled
                        ),
                        clearBackStack = onboardingEnabled,
                    )
                } else {
                    popAll(result = AuthNavigationResult.Succeeded)
                }

            is PushNotificationPromptExternalEvent.DidClickNotNow,
            PushNotificationPromptExternalEvent.DidClickEnableNotifications -> {
                // Either prompt answer leads to the same login screen, using the create-account
                // choice stored from an OIDC start event.
                pushAndRememberPreviousScreen(if (isMagicLinkEnabled()) AuthScreen.MagicLinkLogin() else getLoginScreen(isSignUpFlow))
            }

            is OIDCLoginExternalEvent.DidPressBack,
            is SignInWithPhoneExternalEvent.DidPressBack -> {
                // With onboarding off the back stack is cleared and nothing follows; with it on,
                // the popped login screen is replaced by Welcome.
                popLastScreen(result = AuthNavigationResult.Dismissed, clearBackStack = !onboardingEnabled)
                if (onboardingEnabled) {
                    pushAndRememberPreviousScreen(AuthScreen.Welcome)
                }
            }

            SignInWithPhoneExternalEvent.DidRequestFirebaseUI -> {
                popIfShowing(
                    screenKey = pushAndRememberPreviousScreen(SsoScreen(SsoScreenType.FirebaseUI)),
                    result = AuthNavigationResult.Dismissed,
                )
            }

            is WelcomeExternalEvent.DidSkip,
            MiroLorExternalEvent.DidSkip -> {
                // Skipping from Welcome or MiroLor always goes to the authorized flow, whatever
                // onboardingEnabled holds.
                popAllAndChangeContext(
                    result = AuthNavigationResult.Skipped,
                    externalEvent = authorizedFlowStartEvent,
                    clearBackStack = false,
                )
            }

            is WelcomeExternalEvent.DidGetStarted -> {
                // Welcome is popped before the login screen is pushed, so it does not stay under
                // it; here account creation follows the Welcome event's forceOIDCCreate.
                popLastScreen(result = AuthNavigationResult.Dismissed, clearBackStack = false)
                pushAndRememberPreviousScreen(
                    if (isMagicLinkEnabled()) {
                        AuthScreen.MagicLinkLogin()
                    } else {
                        getLoginScreen(externalEvent.forceOIDCCreate)
                    }
                )
            }

            SignInWithPhoneExternalEvent.DidRequestMagicLinkSignIn -> {
                pushMagicLinkScreenIfNotShowing(null)
            }

            is MagicLinkNavigationStartEvent -> {
                pushMagicLinkScreenIfNotShowing(externalEvent)
            }

            is MiroLorExternalEvent.DidValidateButSmsCodeExpired,
            is ResendCodeNavigationStartEvent -> {
                pushAndRememberPreviousScreen(AuthScreen.CodeVerification("", ""))
            }

            is MiroLorExternalEvent.DidSaveLoyaltyId -> {
                // Saving a loyalty ID always continues to account completion and clears the back
                // stack.
                popAllAndChangeContext(
                    result = AuthNavigationResult.Succeeded,
                    externalEvent = AccountOnboardingStartEvent.CompleteShopperAccount(
                        onboardingEnabled
                    ),
                    clearBackStack = true,
                )
            }

            is MiroLorExternalEvent.DidValidateButSmsCodeExpired -> {
                pushScreen(AuthScreen.CodeVerification("", ""))
            }

            is MiroLorExternalEvent.DidClickScan -> {
                // Routed through handleExternalEvent so the scanner factory registered in init
                // builds the child router for loyalty-card scanning.
                handleExternalEvent(
                    externalEvent = ScanNavigationStartEvent.StartScannerScreen(scanPurpose = ScanPurpose.LoyaltyCard)
                )
            }
            is MiroLorExternalEvent.DidClickNoLoyaltyCardButton -> {
                // The URL comes from the event itself and is tracked under the external-URL screen
                // name.
                handleExternalUrl(
                    url = externalEvent.url,
                    screenName = ScreenName.ExternalUrlEvent,
                )
            }

            is NoLoyaltyCardExternalEvent.DidClickAboutLoyaltyButton -> {
                handleExternalUrl(
                    url = externalEvent.url,
                    screenName = ScreenName.ExternalUrlEvent,
                )
            }
        }
    }

    /**
     * Order matters. An incomplete account always goes to completion; a complete one goes to the
     * authorized flow if onboarding is on. Otherwise a flow started inside the app just pops
     * everything, and one started outside restarts at the authorized flow. Example: complete,
     * onboarding off, started outside the app leads to the authorized flow without clearing the
     * back stack.
     */
    private fun handleDidSucceed(
        isShopperAccountCompleted: Boolean,
        isStartedFromWithinApp: Boolean,
    ) {
        if (isShopperAccountCompleted && onboardingEnabled) {
            popAllAndChangeContext(
                result = AuthNavigationResult.Succeeded,
                externalEvent = authorizedFlowStartEvent,
                clearBackStack = false,
            )
        } else if (!isShopperAccountCompleted) {
            popAllAndChangeContext(
                result = AuthNavigationResult.Succeeded,
                externalEvent = AccountOnboardingStartEvent.CompleteShopperAccount(onboardingEnabled),
                clearBackStack = false,
            )
        } else if (isStartedFromWithinApp) {
            popAll(result = AuthNavigationResult.Succeeded)
        } else {
            // Shopper AuthFlow is complete, do the routing from beginning
            popAllAndChangeContext(
                result = AuthNavigationResult.Succeeded,
                externalEvent = authorizedFlowStartEvent,
                clearBackStack = false,
            )
        }
    }

    private fun pushMagicLinkScreenIfNotShowing(externalEvent: MagicLinkNavigationStartEvent?){
        // A magic link screen that already holds a link is kept unless a new link arrives
        if (rememberedScreen is AuthScreen.MagicLinkLogin && (rememberedScreen as AuthScreen.MagicLinkLogin).magicLink.isNullOrEmpty() == false && externalEvent?.magicLink.isNullOrEmpty()) {
            return
        }
        // A null event gives a screen with an empty link, which the check above treats as holding
        // no link.
        pushAndRememberPreviousScreen(
            AuthScreen.MagicLinkLogin(
                magicLink = externalEvent?.magicLink ?: ""
            )
        )
    }

    /**
     * Example: with OIDC as the default SSO, false gives OIDCLogin with account creation off and
     * isStartedFromWithinApp false. With any other setting it gives Login(false).
     */
    private fun getLoginScreen(forceOIDCCreateAccount: Boolean): AuthScreen {
        val login = if (appConfigurationProvider.authenticationConfiguration.ssoConfiguration.useAsDefaultSso == UseAsDefaultSso.Oidc)
            AuthScreen.OIDCLogin(
                forceOIDCCreateAccount = forceOIDCCreateAccount,
                isStartedFromWithinApp = false,
            ) else AuthScreen.Login(forceOIDCCreateAccount)
        return login
    }

    /**
     * Records the screen before pushing it and returns the key from pushScreen, which the SSO
     * branches pass to popIfShowing.
     */
    fun pushAndRememberPreviousScreen(scene: NavigationScreen): String {
        rememberedScreen = scene
        return pushScreen(scene)
    }

    private fun isMagicLinkEnabled(): Boolean {
        val dynamicLinkDomain =
            appConfigurationProvider.authenticationConfiguration.ssoConfiguration.magicLinkDynamicLinkDomain
        // Magic-link login counts as on when the dynamic-link domain is neither null nor empty.
        return !dynamicLinkDomain.isNullOrEmpty()
    }
}
