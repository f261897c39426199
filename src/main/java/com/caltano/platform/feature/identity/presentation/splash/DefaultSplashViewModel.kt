/*
 * Drives the splash screen: once active, it checks for a forced update, then refreshes the session
 * and turns the first settled authentication status into a navigation event. loadData requests a
 * hero ad and then suspends on eventFlow until refreshAuthentication starts handling a status, so
 * loading ends only once routing begins. Authenticated users go through a shopper account check.
 * Anonymous users and fully set up users may be sent to an interstitial ad. All others are routed
 * by connectivity and notification permission. On internal builds the state holds the service
 * environment, which mapViewState shows as text under the logo.
 */
package com.caltano.platform.feature.identity.presentation.splash

import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.permissions.SwiftlyPermissionController
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.logger
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first

internal class DefaultSplashViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val sessionInteractor: DefaultSessionInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val forceUpdateInteractor: DefaultForceUpdateInteractor,
    private val settingsInteractor: DefaultSettingsInteractor,
    viewModelDependencies: ViewModelDependencies,
    private val permissionController: MobileSwiftlyPermissionController,
    private val networkConnectivityMonitor: AndroidNetworkConnectivityMonitor,
    private val adsInteractor: DefaultAdsInteractor,
) : BaseSwiftlyMviModel<
    DefaultSplashViewModel.SplashModelState,
    SplashArguments,
    Intent,
    SplashViewState,
    SplashExternalEvent,
        >(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = DefaultSplashViewModel.SplashModelStateFactory,
    viewModelDependencies = viewModelDependencies,
), SplashViewModel {

    // Emits once an authentication status is being handled; loadData waits for it.
    private val eventFlow = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Every screen-specific intent is ignored. Only common intents have an effect, and
     * handleCommonIntent passes them straight to the base class.
     */
    override suspend fun handleIntent(
        state: SplashModelState,
        intent: Intent,
    ) = Unit

    override suspend fun handleCommonIntent(intent: CommonIntent) {
        super.handleCommonIntent(intent)
    }

    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> {
        // The result of this hero ad request is not used here.
        adsInteractor.getAd(
            adPlacement = "HeroTop",
            adScreenName = ScreenName.DealsHome,
        )
        // eventFlow replays its latest value, so first() also sees an emission made before it
        // starts collecting. It resumes once refreshAuthentication begins handling a status.
        eventFlow.first()

        return Outcome.Success(Unit)
    }

    /**
     * environment stays null unless onAttached stored a service environment, so the label shows
     * only on internal builds. A new random id is made on each mapping, so two mapped text states
     * never compare equal.
     */
    override fun mapViewState(state: SplashModelState): SplashViewState {
        return SplashViewState(
            commonViewState = mapCommonState(state, viewModelDependencies.stringProvider),
            logoViewState = SwiftlyLogoViewState(logoType = SwiftlyLogoType.Large),
            environment = state.serviceEnvironment?.let { environment ->
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(environment.name),
                    typography = SemanticTypography.BodyMedium,
                    semanticColor = SemanticColor.TextInputTextColor,
                )
            },
        )
    }

    override fun onActive() {
        super.onActive()
        launchActive {
            // Every path ends in refreshAuthentication unless a force update's handleExternalEvent
            // returns non-null. A failed check is only logged and does not block startup.
            forceUpdateInteractor.checkForForceUpdate()
                .doOnError { error ->
                    logger.e("Error checking for force update: $error")
                    refreshAuthentication()
                }
                .doOnSuccess { forceUpdate ->
                    if (forceUpdate != null) {
                        // Because of the elvis, authentication is refreshed only when
                        // handleExternalEvent returns null for the force update event. Otherwise
                        // the splash stops at the force update event and eventFlow is never
                        // emitted.
                        handleExternalEvent(
                            SplashExternalEvent.DidReceiveForceUpdate(
                                forceUpdate = forceUpdate,
                            ),
                        ) ?: refreshAuthentication()
                    } else {
                        refreshAuthentication()
                    }
                }
        }
    }

    override fun onAttached(arguments: SplashArguments) {
        super.onAttached(arguments)
        // Only internal builds get the environment label. Other builds keep the null from
        // SplashModelStateFactory.
        val isInternalBuild =
            viewModelDependencies.appConfigurationProvider.packageConfiguration.isInternalBuild
        if (isInternalBuild) {
            updateState {
                copy(serviceEnvironment = viewModelDependencies.appConfigurationProvider.serviceEnvironment)
            }
        }
    }

    /**
     * Starts a refresh, then follows statusFlow. The filter drops Authenticating and the
     * NOT_INITIALIZED Unauthenticated status, so only settled statuses are routed.
     * distinctUntilChanged stops equal statuses from routing twice. collectLatest cancels routing
     * of an older status when a newer one arrives. This collection suspends inside the
     * launchActive block for as long as statusFlow keeps emitting.
     */
    private suspend fun refreshAuthentication() {
        sessionInteractor.refreshAuthentication()
        sessionInteractor.statusFlow
            .filterNot {
                it is AuthenticationStatus.Authenticating ||
                    it is AuthenticationStatus.Unauthenticated && it.reason == UnauthenticatedReason.NOT_INITIALIZED
            }
            .distinctUntilChanged()
            .collectLatest { authStatus ->
                eventFlow.emit(Unit)
                // eventFlow is emitted just before this line, so loadData completes as soon as a
                // settled status starts being handled, not after the event is computed.
                handleExternalEvent(authStatus.toExternalEvent())
            }
    }

    /**
     * If the in-app card login flow flag reads true, the session is cleared first. The
     * verification id is reset to null for every status. Example: flag true and status
     * Authenticated gives a cleared session, yet the event is still built from the Authenticated
     * status already received.
     */
    private suspend fun AuthenticationStatus<ShopperAccountAuthenticationData>.toExternalEvent(): SplashExternalEvent {
        settingsInteractor.getIsInAppCardLoginFlow().asSuccess()
            ?.takeIf { it }
            ?.let {
                sessionInteractor.clearAuthentication()
            }
        settingsInteractor.setAppCardLoginFlowVerificationId(null)

        return when (this) {
            is AuthenticationStatus.Authenticated -> checkNextActionAndProceed(this)
            is AuthenticationStatus.Anonymous -> {
                settingsInteractor.incrementUserSessionCount()
                retrieveNextExternalEvent()
            }

            is AuthenticationStatus.Authenticating,
            is AuthenticationStatus.Unauthenticated,
            -> {
                // When connectivity is false, the result is offline mode whatever the permission
                // state. When online, a NotDetermined notification permission gives
                // DidNotAuthenticate, and any other permission state gives
                // RequestPushNotificationPermission.
                if (networkConnectivityMonitor.connectivityState.value) {
                    val permissionState = permissionController
                        .getPermissionState(SwiftlyPermissionController.Permission.REMOTE_NOTIFICATION)
                    when (permissionState) {
                        SwiftlyPermissionController.PermissionState.NotDetermined -> {
                            SplashExternalEvent.DidNotAuthenticate
                        }

                        else -> SplashExternalEvent.RequestPushNotificationPermission
                    }
                } else {
                    SplashExternalEvent.DidOfflineMode
                }
            }
        }
    }

    private suspend fun checkNextActionAndProceed(
        authenticationData: AuthenticationStatus.Authenticated<ShopperAccountAuthenticationData>,
    ): SplashExternalEvent {
        // The first argument is passed positionally as false. Login sends the user to tenant
        // login. None counts a session and moves on to the ad check. Any other value of
        // requiredAction routes to shopper account completion.
        val requiredAction = shopperAccountInteractor.getShopperAccountOperation(
            false,
            authenticationStatus = authenticationData,
        ).asSuccess()

        return when (requiredAction) {
            CompleteAccountAction.Login -> SplashExternalEvent.DidNotLoginToTenantAccount
            CompleteAccountAction.None -> {
                // The session count is raised here for fully set up accounts and in the Anonymous
                // branch, both before the interstitial decision.
                settingsInteractor.incrementUserSessionCount()
                retrieveNextExternalEvent()
            }

            else -> SplashExternalEvent.DidNotCompleteShopperAccount
        }
    }

    private suspend fun retrieveNextExternalEvent(): SplashExternalEvent {
        // An interstitial is considered only when both the Xandr flag and the Xandr interstitial
        // flag are on. Example: xandrEnabled true and xandrInterstitialEnabled false means no ad
        // request is made and the result is DidAuthenticate.
        val shouldShowAd = with(viewModelDependencies.appConfigurationProvider) {
            adsConfiguration.xandrAdsConfig.let { config ->
                config.xandrEnabled && config.xandrInterstitialEnabled
            }
        }

        val shouldShowInterstitialAd = when {
            shouldShowAd -> hasInterstitialAd()
            else -> false
        }

        return when {
            shouldShowInterstitialAd -> SplashExternalEvent.DidShowInterstitialAd
            else -> SplashExternalEvent.DidAuthenticate
        }
    }

    /**
     * Only a successful outcome that carries an interstitial placement counts. A failed outcome or
     * any other placement type gives false, so startup continues with DidAuthenticate.
     */
    private suspend fun hasInterstitialAd(): Boolean {
        return when (val adOutcome = adsInteractor.getAd(adPlacement = "Interstitial", adScreenName = ScreenName.Splash)) {
            is Outcome.Success -> adOutcome.data is SwiftlyAdPlacement.SwiftlyInterstitialAd
            else -> false
        }
    }

    /**
     * serviceEnvironment is null on non-internal builds, and then no environment label is mapped.
     */
    data class SplashModelState(
        override val commonState: CommonState,
        val serviceEnvironment: ServiceEnvironment?,
    ) : StateCommon {
        /**
         * Lets the base model replace commonState while keeping serviceEnvironment unchanged.
         */
        override fun copyCommon(commonState: CommonState): ModelState =
            copy(commonState = commonState)
    }

    /**
     * Starts with an empty CommonState and no environment. onAttached fills in the environment
     * only for internal builds.
     */
    object SplashModelStateFactory : ModelStateFactory<SplashModelState> {
        override fun initialModelState(): SplashModelState = SplashModelState(
            commonState = CommonState(),
            serviceEnvironment = null,
        )
    }
}
