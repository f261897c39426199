/*
 * Builds the view model dependencies used by tests. The configuration provider has no remote
 * sources, so values come from overrides or the bundled tenant configuration. The logger sends to
 * no telemetry loggers.
 */
package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.PackageConfiguration
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.config.PlatformConfiguration
import com.caltano.platform.framework.config.RemoteConfigSourceManager
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.TenantConfiguration
import com.caltano.platform.framework.log.DefaultSessionContextInteractor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.Formatters
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.Dispatchers

/** The app's configuration provider with no remote values, over a plain tenant configuration. */
internal fun testConfiguration() = AppConfigurationProviderImpl(
    RemoteConfigSourceManager(emptyList(), null, Dispatchers.Unconfined),
    AppConfiguration(
        PackageConfiguration("Sample Grocer", "sample.app", "5.6.0", 1, false),
        PlatformConfiguration(Platform.Android, "14"),
        TenantConfiguration("42", "banner", ServiceEnvironment.PROD),
    ),
)

/** What every view model gets, as the app builds it, with key-named strings. */
internal fun testViewModelDependencies(configuration: AppConfigurationProviderImpl = testConfiguration()): ViewModelDependencies {
    // One tracker goes both to the logger and into the dependencies.
    val tracker = ScreenNavigationTrackerImpl()
    // A session interactor on Dispatchers.Unconfined, so its work runs on the caller's thread up
    // to its first suspension.
    val sessions = DefaultSessionContextInteractor(Dispatchers.Unconfined, AndroidAppLifecycleMonitor(), SystemTimeProvider)
    // The arguments are the configuration, a logger with an empty telemetry list, the fake
    // formatters, key-named strings, a new ViewModelProvider and the tracker.
    return ViewModelDependencies(
        configuration,
        DefaultSwiftlyLogger(Dispatchers.Unconfined, arrayListOf(), sessions, tracker),
        Formatters.Fake,
        TestStringProvider,
        ViewModelProvider(),
        tracker,
    )
}
