/*
 * Declares the web view Koin bindings. The two view models are factories, so each lookup builds a
 * new one, while the message handler config, parser list and navigator are singles shared per
 * container. A router is bound under the webViewNavigationRouter qualifier, and a navigation
 * context handler is placed under navigationContextHandlers. Most definitions hand the scope and
 * parameters to a numbered factory object and cast its result, which throws if that object returns
 * another type. WebViewKoinModule lets this lambda be passed wherever a module declaration is
 * expected.
 */
package app.webview

import app.di.definitions2.CodeVerificationFactory
import app.di.definitions2.CompleteAccountAndWebViewFactory
import app.di.definitions2.MiroLorAndWebViewNavigatorFactory
import app.di.definitions2.PresentationFactory
import app.di.definitions2.SignInWithPhoneFactory
import app.samples.SampleScreenFactory
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.webViewNavigationRouter
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.feature.webview.presentation.WebMessageParser
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewViewModel
import com.caltano.platform.feature.webview.presentation.koin.WebViewNavigationRouterProvider
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module

val webViewKoinModule: (Module) -> Unit =
    {
        it.factory<WebViewViewModel> {
            SampleScreenFactory(1)(this, it) as WebViewViewModel
        }
        it.factory<WebViewComponentViewModel> {
            PresentationFactory(1)(this, it) as WebViewComponentViewModel
        }
        it.single<JSMessageHandlerConfig> {
            SignInWithPhoneFactory(1)(this, it) as JSMessageHandlerConfig
        }
        // The message parsers that the config above takes: the web domain parser.
        it.single<List<WebMessageParser>> {
            CodeVerificationFactory(1)(this, it) as List<WebMessageParser>
        }
        it.factory<BaseNavigationRouter>(qualifier = webViewNavigationRouter) {
            // As a factory, each lookup of this qualified router builds a new one, and a lookup
            // without the qualifier does not match it.
            CompleteAccountAndWebViewFactory(2, 0)(this, it) as BaseNavigationRouter
        }
        // The handler's router provider looks the router above up under the
        // webViewNavigationRouter qualifier.
        it.intoSetSingle<WebViewNavigationContextHandler>(navigationContextHandlers) {
            WebViewNavigationContextHandler(WebViewNavigationRouterProvider(this))
        }
        it.single<DefaultWebViewNavigator> {
            // As a single, every lookup in the container gets the same navigator.
            MiroLorAndWebViewNavigatorFactory(1)(this, it) as DefaultWebViewNavigator
        }
    }

/**
 * The module declaration the Koin start-up installs: the web view bindings.
 */
class WebViewKoinModule(private val kind: Int) : (Module) -> Unit {
    /**
     * Installs the same bindings into whichever module is passed.
     */
    override fun invoke(module: Module) {
        webViewKoinModule(module)
    }
}
