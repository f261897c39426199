package app.webview

import app.samples.SampleScreenFactory
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.webViewNavigationRouter
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewViewModel
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module

/**
 * A factory builds a new instance on every lookup. A single is created once and then shared.
 */
val webViewKoinModule: (Module) -> Unit =
    {
        it.factory<WebViewViewModel> {
            // Both web view models get the router registered below under the
            // webViewNavigationRouter qualifier.
            SampleScreenFactory.webViewViewModel(
                navigationRouter = get(qualifier = webViewNavigationRouter),
                breadCrumbsHandler = get(),
            )
        }
        it.factory<WebViewComponentViewModel> {
            SampleScreenFactory.webViewComponentViewModel(
                webViewNavigationRouter = get(qualifier = webViewNavigationRouter),
            )
        }
        it.single<JSMessageHandlerConfig> {
            SampleScreenFactory.jsMessageHandlerConfig(
                signInWithPhoneViewModelFactory = { get(parameters = it) },
                accountAssociationViewModelFactory = { get(parameters = it) },
                miroLorViewModelFactory = { get(parameters = it) },
                codeVerificationViewModelFactory = { get(parameters = it) },
                completeAccountViewModelFactory = { get(parameters = it) },
                featureToggle = get(),
            )
        }
        it.factory { SampleScreenFactory.platformWebViewActions(urlOpener = get()) }
        it.factory<BaseNavigationRouter>(qualifier = webViewNavigationRouter) {
            // The router receives the handlers collected under the navigationContextHandlers
            // qualifier, which the next registration contributes to.
            SampleScreenFactory.webViewNavigationRouter(
                webviewNavigationContexts = get(qualifier = navigationContextHandlers),
            )
        }
        it.intoSetSingle<WebViewNavigationContextHandler>(navigationContextHandlers)
        it.single<DefaultWebViewNavigator> {
            SampleScreenFactory.defaultWebViewNavigator(navigationScope = get())
        }
    }

/**
 * The module declaration the Koin start-up installs: the web view bindings.
 */
class WebViewKoinModule(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        webViewKoinModule(module)
    }
}
