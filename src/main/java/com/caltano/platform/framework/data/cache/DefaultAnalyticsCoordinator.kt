/*
 * Tracks the app version across launches and sends analytics state to the logger. It stores the
 * version string in a settings store and logs an AppUpdate event when the stored value differs
 * from the running build. It pushes each user property to the logger. It then starts two
 * coroutines on the background scope: one follows lifecycle changes and one logs a ScreenView for
 * each screen-state emission. Each call to initialize launches another pair of collectors.
 */
package com.caltano.platform.framework.data.cache

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.AppUpdate
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.log.ScreenView
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.AppLifecycle
import com.caltano.platform.util.theme.AndroidThemeTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class exposes an explicit method for initializing analytics.
 */
class DefaultAnalyticsCoordinator(
    backgroundCoroutineDispatcher: CoroutineDispatcher,
    val appConfigurationProvider: AppConfigurationProvider,
    private val swiftlyLogger: DefaultSwiftlyLogger,
    private val appLifecycleMonitor: AndroidAppLifecycleMonitor,
    private val screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val themeTracker: AndroidThemeTracker,
    private val userAgentProvider: AndroidUserAgentProvider,
    settingsFactory: AndroidSwiftlySettingsFactory,
) {
    private val scope: CoroutineScope = CoroutineScope(backgroundCoroutineDispatcher)
    /**
     * This is the persistent store that keeps the last seen version string between launches.
     */
    private val settings = settingsFactory.create("application-data")

    /**
     * Each value is a lambda, so it is read when initialize runs, not when the class is built;
     * mapOf keeps this order when the properties are sent.
     */
    private val userProperties: Map<String, () -> String> = mapOf(
        "AppVersion" to { (appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration.versionString },
        "AppName" to { appConfigurationProvider.packageConfiguration.appName },
        "AppId" to { appConfigurationProvider.packageConfiguration.appId },
        "TenantId" to { appConfigurationProvider.tenantConfiguration.siteId },
        "SiteIdentifier" to { appConfigurationProvider.tenantConfiguration.bannerId },
        "UserAgent" to { userAgentProvider.userAgent },
        "SiteId" to {
            @Suppress("MagicNumber")
            // The tenant's site id is text; a site id that is no number reports as 0.
            val siteId = appConfigurationProvider.tenantConfiguration.siteId.toIntOrNull() ?: 0
            // For example "42" gives 42, "-7" gives 900000 - (-7) = 900007, and "abc" gives 0.
            if (siteId >= 0) {
                siteId
            } else {
                900000 - siteId
            }.toString()
        },
        "ScreenMode" to { if (themeTracker.currentTheme == 0) "light" else "dark" },
        "ClientPlatform" to { "android" },
        "IsInternal" to { appConfigurationProvider.packageConfiguration.isInternalBuild.toString() },
        "BuildNumber" to { (appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration.versionCode.toString() },
    )

    /**
     * This becomes true on the first FOREGROUND emission; nothing in this class sets it back to
     * false.
     */
    private var appInForeground: Boolean = false


    /**
     * On a first run there is no stored version, so the version is saved and no AppUpdate is
     * logged; an event is logged only when a stored version differs from the current one.
     */
    fun initialize() {
        val lastAppVersion = settings.getStringOrNull(APP_VERSION_CODE)
        if (lastAppVersion == null) {
            // appConfigurationProvider must be an AppConfigurationProviderImpl at this point, or
            // the cast throws ClassCastException.
            settings.putString(APP_VERSION_CODE, (appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration.versionString)
        } else {
            if (lastAppVersion != (appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration.versionString) {
                // The cast in the condition above smart-casts the property, so
                // packageConfiguration here is read from the Impl type without another cast.
                settings.putString(APP_VERSION_CODE, appConfigurationProvider.packageConfiguration.versionString)
                swiftlyLogger.logEvent(AppUpdate.instance)
            }
        }

        userProperties.forEach { (key, extractor) ->
            swiftlyLogger.setUserProperty(key, extractor.invoke(), false)
        }

        scope.launch {
            appLifecycleMonitor.appLifecycle
                .collect {
                    when (it) {
                        AppLifecycle.FOREGROUND -> {
                            if (!appInForeground) {
                                appInForeground = true
                            }
                        }
                        else -> {
                        }
                    }
                }
        }

        scope.launch {
            // A state whose currentScreen is null logs nothing, so only states with a current
            // screen produce a ScreenView.
            screenNavigationTracker.state.collect { screenState ->
                screenState.currentScreen?.let {
                    // The value is read from the screen attributes under this key and may be null
                    // when the key is absent.
                    val brandId = screenState.currentScreenAttributes["briveTecPageId"]
                    swiftlyLogger.logEvent(
                        ScreenView(brandId)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is the settings key that holds the last stored version string.
         */
        private const val APP_VERSION_CODE = "lastAppVersion"
    }

    /** The theme tracker that analytics.ThemeNameOrNavigationRouterProvider reads the night mode from. */
    fun getThemeTracker(): AndroidThemeTracker = themeTracker

    /** The user agent provider that analytics.AnalyticsIdProvider reads. */
    fun getUserAgentProvider(): AndroidUserAgentProvider = userAgentProvider
}
