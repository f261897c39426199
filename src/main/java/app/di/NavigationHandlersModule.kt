/*
 * Builds one Koin module that wires navigation and image loading. Four handlers are added to a set
 * under the navigation event qualifier. A main handler, bound under that same qualifier, receives
 * the whole set. A second set gathers navigation context configurations for the configuration
 * helper. For images, the resolver shares the single ImageLoader, and that loader takes its
 * interceptor from a factory. A separate top-level lambda copies a welcome state with its third
 * property cleared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import com.caltano.platform.framework.config.AppConfigurationProvider
import coil.ImageLoader
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.SWIFTLY_DEFAULT_QUALIFIER
import com.caltano.platform.framework.compose.navigation.MainNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageRequestBuilder
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.CoilImageInterceptor
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.EmailComposerNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.ExternalUrlNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.SystemScreenNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.sharecontent.ShareContentNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.util.koin.set
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val navigationModule = module {

    // Multibinding set collecting the navigation event handlers
    set(navigationEventHandlerQualifier)

    single<NavigationEventHandler>(navigationEventHandlerQualifier) {
        // Koin creates this single on its first request, not when the module loads, so the handler
        // set is read only at that moment.
        MainNavigationEventHandler(navigationEventHandlers = getSet(navigationEventHandlerQualifier))
    }

    intoSetSingle(navigationEventHandlerQualifier) { ExternalUrlNavigationEventHandler(get()) }

    intoSetSingle(navigationEventHandlerQualifier) { EmailComposerNavigationEventHandler(get()) }

    intoSetSingle(navigationEventHandlerQualifier) { ShareContentNavigationEventHandler() }

    intoSetSingle(navigationEventHandlerQualifier) { SystemScreenNavigationEventHandler(get()) }

    // Multibinding set collecting the navigation context configurations
    set(navigationContextConfigQualifier)

    single<NavigationConfigurationHelper> {
        // The start context is the binding under SWIFTLY_DEFAULT_QUALIFIER, while the registry is
        // the unqualified binding.
        NavigationConfigurationHelper(
            startNavigationContext = get(SWIFTLY_DEFAULT_QUALIFIER),
            navigationContextRegistry = get(),
            navigationContextConfigs = getSet(navigationContextConfigQualifier),
        )
    }

    // The app tuning configuration is read once, when this single is first built.
    single { AndroidImageRequestBuilder(appTuningConfiguration = get<AppConfigurationProvider>().appTuningConfiguration, context = androidContext()) }

    // The loader resolves to the ImageLoader single below, so the resolver shares that one loader
    // and its interceptor.
    single { AndroidImageResolver(imageRequestBuilder = get(), imageLoader = get()) }

    // As a factory, this creates a new interceptor on each get. The ImageLoader single asks only
    // once, so the loader holds one instance.
    factory {
        CoilImageInterceptor(logger = get())
    }

    single<ImageLoader> {
        ImageLoader.Builder(androidContext())
            .components {
                // Adding the interceptor to Coil's chain makes every request through this loader
                // pass through it.
                add(get<CoilImageInterceptor>())
            }
            .build()
    }
}

// Copies the welcome state with its third property set to null
internal val clearWelcomeStateValue: (WelcomeModelState) -> WelcomeModelState = {
    it.copy(it.component1(), it.component2(), null, it.component4(), it.component5())
}
