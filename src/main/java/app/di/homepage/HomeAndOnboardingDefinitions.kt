/*
 * Registers the homepage interactor as a shared single and the account onboarding router as a
 * factory. It also defines a two-string callback that ignores both arguments.
 */
package app.di.homepage

import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.domain.homepage.DefaultHomePageInteractor
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import org.koin.dsl.module

/**
 * Grouped definitions for homepage and onboarding related instances.
 */
val homePageAndOnBoardingDefinitions = module {
    // As a single, one interactor is created on first request and reused by every later request in
    // this container.
    single {
        // The interactor receives the background dispatcher and the default homepage repository.
        DefaultHomePageInteractor(
            get(backgroundDispatcher),
            get<DefaultHomePageRepository>(),
        )
    }

    // A new onboarding router is built per request.
    factory {
        // The two { get() } lambdas defer resolution: each resolves its type, inferred from the
        // matching parameter, only when the router calls it.
        AccountOnboardingNavigationRouter(
            get(uiDispatcher),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            { get() },
            { get() },
            get<ScreenNavigationTrackerImpl>(),
            get(authorizedFlowStartEvent),
            get<AuthNavigationStartEventFactory>(),
            get<AppConfigurationProvider>(),
        )
    }
}

/**
 * The interstitial's default two-string load callback as a plain function value: it ignores both
 * strings.
 */
val interstitialFromStrings: (String, String) -> Any? = { _, _ -> }
