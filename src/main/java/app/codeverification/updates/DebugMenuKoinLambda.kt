/*
 * Does one of three jobs, chosen by variant. Variant 0 resets the countdown fields of a code
 * verification state. Variant 1 accepts a string and changes nothing. Any other value adds debug
 * menu definitions to a Koin module: a router, four view model factories, and a navigation context
 * handler that adds itself to a shared handler set.
 */
package app.codeverification.updates

import app.loyalty.di.DebugToolsWidgetFactory
import app.loyalty.di.RebatesConfigViewModelFactory
import app.loyalty.di.RebatesTokenStoreViewModelFactory
import app.loyalty.di.ShopperViewModelFactory
import com.caltano.platform.di.configNavigationRouter
import com.caltano.platform.di.lanraRelNavigationRouter
import com.caltano.platform.di.tordaTecToolNavigationRouter
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationEvent
import com.caltano.platform.feature.debugmenu.presentation.koin.BaseNavigationRouterProvider
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationRouter
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationEvent
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationContextHandler
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module
import org.koin.core.definition.Definition

internal class DebugMenuKoinLambda(
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // Clearing the counter and setting the re-enable time to 0 leaves no pending timeout
            // in the returned state.
            0 -> return (p1 as DefaultCodeVerificationViewModel.CodeVerificationModelState).copy(
                timeOutCounter = null,
                buttonReenableTime = 0L
            )
            1 -> {
                // Only checks that the input is a string; no state is touched.
                p1 as String
                return Unit
            }
            else -> {
                (p1 as Module).apply {
                    // Registered as a factory under the configNavigationRouter qualifier, so each
                    // request builds a new router. The dispatcher comes from the uiDispatcher
                    // qualifier and the other three arguments from unqualified lookups.
                    factory<BaseNavigationRouter>(configNavigationRouter) {
                        DebugMenuNavigationRouter(get(uiDispatcher), get(), get(), get(), EmptyNavigationResult).apply {
                            // Passes lambdas that fetch the tool and screen routers by their
                            // qualifiers, so those routers are resolved only when a lambda is
                            // called.
                            registerNavigationHandler(TordaTecToolNavigationEvent.LoadTordaTecToolScreen::class) { get(tordaTecToolNavigationRouter) }
                            registerNavigationHandler(LanraRelNavigationEvent.LoadLanraRelScreen::class) { get(lanraRelNavigationRouter) }
                        }
                    }
                    // The four view model definitions come from shared factory classes selected by
                    // their integer arguments. Each is registered as a factory, so every request
                    // builds a new instance.
                    factory<DebugMenuViewModel>(definition = ShopperViewModelFactory(1) as Definition<DebugMenuViewModel>)
                    factory<TokenOverrideViewModel>(definition = RebatesTokenStoreViewModelFactory(1) as Definition<TokenOverrideViewModel>)
                    factory<MutableConfigurationViewModel>(definition = RebatesConfigViewModelFactory(1) as Definition<MutableConfigurationViewModel>)
                    factory<DebugToolsViewModel>(definition = DebugToolsWidgetFactory(2, 0) as Definition<DebugToolsViewModel>)
                    // Singleton handler that is also registered in the set of navigation context handlers
                    single<DebugMenuNavigationContextHandler>(createdAtStart = true) {
                        // A single is built once per container, at the start, so the handler
                        // joins the shared handler set once.
                        DebugMenuNavigationContextHandler(BaseNavigationRouterProvider(this)).also { handler ->
                            get<MutableSet<Any>>(navigationContextHandlers).add(handler)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
