package app.di.componentlibrary

import com.caltano.platform.feature.identity.presentation.navigation.DefaultAuthNavigationStartEventFactory
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import org.koin.core.module.Module
import org.koin.dsl.module

val componentLibraryLanraRioDefinition: Module
    get() = module {
        // single: one shared instance per Koin container, unlike the factory definitions.
        single {
            DefaultAuthNavigationStartEventFactory(
                appConfigurationProvider = get(),
            )
        }
    }

/**
 * The result is typed Any?, so callers must cast it.
 */
val interstitialFromStringValues: (String, String) -> Any? = { first, second ->
    SwiftlyAdPlacementViewState.Interstitial.fromStringValues(first, second)
}
