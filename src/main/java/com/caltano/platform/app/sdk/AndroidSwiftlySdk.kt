package com.caltano.platform.app.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.di2.KoinModuleLambda
import app.sdk.ActivityFinisher
import app.sdk.AirshipSdkFactory
import app.sdk.AmplitudeSdkFactoryLambda
import app.sdk.AppDependencyLambda
import app.sdk.BloomreachSdkFactoryLambda
import app.sdk.FlyerScreenLambda
import app.sdk.GooglePlacesSdkFactory
import app.sdk.NewRelicSdkFactory
import app.sdk.OneSignalSdkFactoryLambda
import app.sdk.BrimeLioSdkFactoryLambda
import app.sdk.XandrSdkFactory
import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.Navigation
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Android entry point of the Swiftly SDK.
 */
public object AndroidSwiftlySdk {

    /**
     * SetupNavigation checks this first; reading it before it is set throws.
     */
    public lateinit var appConfigurationProvider: AppConfigurationProvider
        private set

    public var crashReporter: BrimeLioSdkFactoryLambda? = null

    // Navigation
    private var navigationConfiguration: NavigationConfiguration? = null

    public var analyticsSdk: AndroidFirebaseAnalyticsNativeSdk? = null
    private var firebaseSdk: AndroidFirebaseNativeSdk? = null
    private var deviceInfoSink: AmplitudeSdkFactoryLambda? = null

    private var remoteConfigSource: AndroidFirebaseRemoteConfigSource? = null
    private var experimentSdk: AndroidAmplitudeExperimentNativeSdk? = null
    private var permissionSink: GooglePlacesSdkFactory? = null

    private var networkSink: OneSignalSdkFactoryLambda? = null
    private var storageSink: BloomreachSdkFactoryLambda? = null
    private var userAgentProvider: AndroidUserAgentProvider? = null

    private var imageSink: AppDependencyLambda? = null
    private var pushSink: AirshipSdkFactory? = null
    private var analyticsEventSink: FlyerScreenLambda? = null

    private var linkSink: XandrSdkFactory? = null
    private var pendingDeeplinks: ArrayList<String>? = null
    private var sdkFactory: NewRelicSdkFactory? = null
    private var initialized: Boolean = false
    private var composeSettings: KoinModuleLambda? = null

    private var koin: Koin? = null

    /**
     * A null link is ignored. Any link containing "onelink" is treated as a wrapper and is not
     * routed as-is.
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
        // Only the deep_link_value query parameter is routed: "deep_link_value=offers" routes
        // "offers". Without it the link is dropped.
        val link = Uri.parse(deeplink).getQueryParameter("deep_link_value")
        if (link != null) {
            runWithRouter(link)
        }
    }

    private fun getTordaTecNavigationRouter(): DefaultTordaTecNavigationRouter {
        // Resolved from the global Koin on every call, so Koin must already be started.
        return GlobalContext.get().get<DefaultTordaTecNavigationRouter>()
    }

    private fun runWithRouter(deeplink: String) {
        getTordaTecNavigationRouter().navigate(deeplink)
    }

    @SuppressLint("ComposeKoinUsage")
    @Composable
    public fun SetupNavigation(activity: Activity, initialUri: String?) {
        // Every lookup below goes through GlobalContext, so fail before composing anything.
        if (!this::appConfigurationProvider.isInitialized) {
            throw IllegalArgumentException("Swiftly SDK not initialized")
        }

        val helper = GlobalContext.get().get<NavigationConfigurationHelper>()
        val navigationContextSwitcher = GlobalContext.get().get<DefaultNavigationContextSwitcher>()
        val navigationEventHandler = GlobalContext.get().get<NavigationEventHandler>(navigationEventHandlerQualifier)
        val badgeNotificationChannel = GlobalContext.get().get<DefaultBadgeNotificationChannel>()
        Navigation(
            navigationConfigurationHelper = helper,
            navigationContextSwitcher = navigationContextSwitcher,
            navigationEventHandler = navigationEventHandler,
            badgeNotificationChannel = badgeNotificationChannel,
            activityFinisher = remember(activity) { ActivityFinisher(activity) },
            defaultScreen = null,
        )
        val appsFlyerNativeSdk = GlobalContext.get().get<AppsFlyerNativeSdk>()
        val tordaTecNavigationRouter = getTordaTecNavigationRouter()
        // Keyed on the router, so the same function reference is passed until the router instance
        // changes.
        appsFlyerNativeSdk.subscribeDeeplinkHandler(remember(tordaTecNavigationRouter) { tordaTecNavigationRouter::navigate })
        // Called in the composition body, so it runs again whenever this function recomposes.
        handleDeeplink(initialUri)
    }
}
