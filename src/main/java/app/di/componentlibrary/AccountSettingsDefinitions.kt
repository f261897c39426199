package app.di.componentlibrary

import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import org.koin.dsl.module

/**
 * Container module for Account Settings internal dependencies
 */
val accountSettingsModule = module {
    // factory builds a new router on each injection. The five `{ get() }` lambdas infer their
    // types from the constructor parameters and resolve only when invoked.
    factory {
        AccountSettingsNavigationRouter(
            get(uiDispatcher),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            get<ScreenNavigationTrackerImpl>(),
            { get() },
            { get() },
            { get() },
            { get() },
            { get() },
            get<AuthNavigationStartEventFactory>(),
        )
    }
}

/**
 * Exposes Interstitial.ofStrings as a function value, with the result widened to Any?.
 */
val interstitialOfStrings: (String, String) -> Any? = { first, second ->
    SwiftlyAdPlacementViewState.Interstitial.ofStrings(first, second)
}
