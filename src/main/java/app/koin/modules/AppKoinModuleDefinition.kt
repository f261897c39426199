package app.koin.modules

import com.caltano.platform.analytics.AppInstallIdDataSource
import com.caltano.platform.feature.identity.presentation.navigation.SplashContext
import com.caltano.platform.framework.compose.koin.SWIFTLY_DEFAULT_QUALIFIER
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import org.koin.dsl.module

/**
 * Only the concrete AndroidSwiftlySettingsFactory type is resolved, so a binding of exactly that
 * type must be registered.
 */
val appInstallIdModule = module {
    single {
        AppInstallIdDataSource(
            swiftlySettingsFactory = get<AndroidSwiftlySettingsFactory>()
        )
    }
}

// Binds SplashContext as the NavigationContext under the framework's default qualifier.
val navigationContextModule = module {
    // Every request for the default-qualified NavigationContext gets the SplashContext value.
    single<NavigationContext>(qualifier = SWIFTLY_DEFAULT_QUALIFIER) {
        SplashContext
    }
}

// Handlers that accept a String and do nothing with it.
internal val ignoredStringHandler: (String) -> Unit = { _ -> }

/**
 * Behaves the same as ignoredStringHandler: the argument is dropped.
 */
internal val noOpStringHandler: (String) -> Unit = {}
