/*
 * Registers one DefaultAuthNavigationStartEventFactory per Koin container and declares a no-op
 * two-string callback.
 */
package app.di.componentlibrary

import com.caltano.platform.feature.identity.presentation.navigation.DefaultAuthNavigationStartEventFactory
import org.koin.core.module.Module
import org.koin.dsl.module

val componentLibraryLanraRioDefinition: Module
    get() = module {
        // single shares one instance with every caller, and appConfigurationProvider must be
        // resolvable on first request.
        single {
            DefaultAuthNavigationStartEventFactory(
                appConfigurationProvider = get(),
            )
        }
    }

/**
 * The interstitial's default two-string load callback: it ignores both strings.
 */
val interstitialFromStringValues: (String, String) -> Any? = { _, _ -> }
