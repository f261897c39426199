/*
 * Process-wide holder for objects the application registers at start-up, and the entry point for
 * deep links and navigation setup, which resolve their dependencies from Koin's GlobalContext. The
 * application fills the lateinit fields and factories before Koin starts. Assigning koin then
 * pulls AppConfigurationProvider out of it, and SetupNavigation refuses to run until that has
 * happened. handleDeeplink unwraps onelink links through their deep_link_value parameter and
 * passes the result to the navigation router. SetupNavigation composes Navigation with
 * dependencies from Koin, subscribes the router to AppsFlyer deep links and handles the initial
 * link once.
 */
package com.caltano.platform.app.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.sdk.ActivityFinisher
import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.Navigation
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.feature.consentmanagement.external.AndroidConsentManagerNativeSdk
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.DidomiSdkConfig
import com.caltano.platform.framework.config.GooglePlacesSdkConfig
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.XandrSdkConfig
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import com.caltano.platform.xandr.DefaultAndroidXandrSdk
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

/**
 * Android entry point of the Swiftly SDK.
 */
public object AndroidSwiftlySdk {

    /**
     * SetupNavigation checks this first; reading it before it is set throws. It is read from Koin
     * when the start-up hands Koin over.
     */
    public lateinit var appConfigurationProvider: AppConfigurationProvider
        /**
         * Only the koin setter assigns this, so it stays uninitialized until a non-null Koin is
         * set.
         */
        private set

    // Set by the application at start-up, before Koin starts, and read by the Koin start-up.
    public lateinit var navigationConfiguration: NavigationConfiguration
    public lateinit var userAgentProvider: AndroidUserAgentProvider
    /**
     * Nullable, unlike the lateinit fields around it, so it may stay unset.
     */
    public var firebaseAnalyticsNativeSdk: AndroidFirebaseAnalyticsNativeSdk? = null
    public lateinit var firebaseNativeSdk: AndroidFirebaseNativeSdk
    public lateinit var firebaseRemoteConfigSource: AndroidFirebaseRemoteConfigSource
    public var amplitudeExperimentNativeSdk: AndroidAmplitudeExperimentNativeSdk? = null

    // Factories that build each native SDK from its config.
    public lateinit var googlePlacesNativeSdkProvider: (GooglePlacesSdkConfig) -> GooglePlacesNativeSdk
    public lateinit var didomiConsentManagerNativeSdkProvider: (DidomiSdkConfig) -> AndroidConsentManagerNativeSdk
    public lateinit var xandrSdkProvider: (XandrSdkConfig, ServiceEnvironment) -> DefaultAndroidXandrSdk
    /**
     * Star-projected function types cannot be invoked with arguments as declared, so a caller has
     * to cast them to concrete types first.
     */
    public lateinit var bloomreachNativeSdkProvider: Function1<*, *>
    public lateinit var oneSignalNativeSdkProvider: Function1<*, *>
    public lateinit var airshipNativeSdkProvider: Function2<*, *, *>
    /**
     * Nullable, and of any arity, so null means no factory was registered.
     */
    public var newRelicNativeSdkProvider: Function<*>? = null
    public var appsFlyerNativeSdkProvider: Function<*>? = null
    public var embraceNativeSdkProvider: Function<*>? = null
    public var postHogNativeSdkProvider: Function<*>? = null
    public var amplitudeNativeSdkProvider: Function<*>? = null
    public var consentManagerNativeSdkProvider: Function<*>? = null
    public var pushNotificationNativeSdkProvider: Function<*>? = null
    public var locationNativeSdkProvider: Function<*>? = null
    public var appReviewNativeSdkProvider: Function<*>? = null

    /**
     * Both lists default to empty until the application assigns them.
     */
    public var modules: List<Module> = emptyList()
    public var platformSpecificModules: List<Module> = emptyList()
    public var initialized: Boolean = false

    /**
     * Setting a non-null Koin resolves AppConfigurationProvider at once, and get throws if Koin
     * has no definition for it. Setting null clears this field but leaves the previous provider in
     * place.
     */
    public var koin: Koin? = null
        set(value) {
            field = value
            value?.let { appConfigurationProvider = it.get() }
        }

    /**
     * A null link returns silently. A link containing "onelink" anywhere is unwrapped first. For
     * example, one with the query deep_link_value=store/5 navigates to store/5, while any other
     * link goes to the router unchanged.
     */
    public fun handleDeeplink(deeplink: String?) {
        val deeplinkSanitized = deeplink ?: return
        if (deeplinkSanitized.contains("onelink")) {
            handleOneLink(deeplinkSanitized)
        } else {
            runWithRouter(deeplinkSanitized)
        }
    }

    private fun handleOneLink(deeplink: String) {
        // A onelink without deep_link_value is dropped. For an opaque URI, Android's
        // getQueryParameter throws UnsupportedOperationException.
        val link = Uri.parse(deeplink).getQueryParameter("deep_link_value")
        if (link != null) {
            runWithRouter(link)
        }
    }

    /**
     * Resolved again on each call, and GlobalContext.get throws if Koin has not been started.
     */
    private fun getTordaTecNavigationRouter(): DefaultTordaTecNavigationRouter {
        return GlobalContext.get().get<DefaultTordaTecNavigationRouter>()
    }

    private fun runWithRouter(deeplink: String) {
        getTordaTecNavigationRouter().navigate(deeplink)
    }

    @SuppressLint("ComposeKoinUsage")
    @Composable
    public fun SetupNavigation(activity: Activity, initialUri: String?) {
        // Reading an uninitialized lateinit would throw anyway, so this check swaps that error for
        // an IllegalArgumentException with a clearer message.
        if (!this::appConfigurationProvider.isInitialized) {
            throw IllegalArgumentException("Swiftly SDK not initialized")
        }

        // These lookups run on every recomposition and are not remembered, unlike activityFinisher
        // below.
        val helper = GlobalContext.get().get<NavigationConfigurationHelper>()
        val navigationContextSwitcher = GlobalContext.get().get<DefaultNavigationContextSwitcher>()
        val navigationEventHandler = GlobalContext.get().get<NavigationEventHandler>(navigationEventHandlerQualifier)
        val badgeNotificationChannel = GlobalContext.get().get<DefaultBadgeNotificationChannel>()
        // Keyed on the activity, so a new activity instance gets its own finisher.
        val activityFinisher = remember(activity) { ActivityFinisher(activity) }
        Navigation(
            navigationConfigurationHelper = helper,
            navigationContextSwitcher = navigationContextSwitcher,
            navigationEventHandler = navigationEventHandler,
            badgeNotificationChannel = badgeNotificationChannel,
            finishNavigation = { activityFinisher.invoke() },
        )
        val appsFlyerNativeSdk = GlobalContext.get().get<AppsFlyerNativeSdk>()
        val tordaTecNavigationRouter = getTordaTecNavigationRouter()
        // The method reference is remembered per router, so each recomposition passes the same
        // lambda instance while the router stays the same.
        appsFlyerNativeSdk.subscribeDeeplinkHandler(remember(tordaTecNavigationRouter) { tordaTecNavigationRouter::navigate })
        // Keyed on the initial link, so it runs once per link rather than on every recomposition,
        // and in the first composition, so the splash finds the link parked before it hands on.
        remember(initialUri) { handleDeeplink(initialUri) }
    }
}
