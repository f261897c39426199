/*
 * Registers with Koin how to build the account settings navigation router, and defines a
 * two-string callback that ignores its arguments and returns Unit as Any?. Each request for the
 * router resolves the UI dispatcher and shared navigation services from the container. It also
 * wraps the current resolution scope in five router provider objects.
 */
package app.di.componentlibrary

import app.di.definitions2.BaseNavigationRouterProvider
import app.di.definitions2.BaseNavigationRouterProviderAlt
import app.di.definitions2.BaseNavigationRouterProviderOther
import app.di.definitions2.NamedNavigationRouterProvider
import app.di.definitions2.NavigationRouterProvider
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import org.koin.dsl.module

/**
 * Container module for Account Settings internal dependencies
 */
val accountSettingsModule = module {
    // A factory builds a new router on every request, so no router instance is shared between
    // callers.
    factory {
        // Arguments are positional; each provider wrapper receives the Koin Scope of this
        // definition rather than a resolved router.
        AccountSettingsNavigationRouter(
            get(uiDispatcher),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            get<ScreenNavigationTrackerImpl>(),
            NavigationRouterProvider(this),
            NamedNavigationRouterProvider(this),
            BaseNavigationRouterProvider(this),
            BaseNavigationRouterProviderAlt(this),
            BaseNavigationRouterProviderOther(this),
            get<AuthNavigationStartEventFactory>(),
        )
    }
}

/**
 * The interstitial placement's default two-string callback (its load start and success events),
 * which ignores both strings, with the result widened to Any?.
 */
val interstitialOfStrings: (String, String) -> Any? = { _, _ -> }
