package app.codeverification.updates

import com.caltano.platform.di.configNavigationRouter
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationContextHandler
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

/**
 * Variant 0 resets the resend countdown on a code-verification state. Variant 1 only checks that
 * its argument is a String. Any other variant registers the debug-menu bindings on a Koin Module.
 */
internal class DebugMenuKoinLambda(
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // The countdown becomes null and its start time becomes 0L, so no resend timer stays
            // in the state.
            0 -> return (p1 as DefaultCodeVerificationViewModel.CodeVerificationModelState).copy(
                resendCountdown = null,
                resendCountdownStartedAt = 0L
            )
            1 -> {
                // A non-String argument throws ClassCastException; otherwise nothing happens.
                p1 as String
                return Unit
            }
            else -> {
                (p1 as Module).apply {
                    factory<BaseNavigationRouter>(configNavigationRouter) { BaseNavigationRouter() }
                    factoryOf(::DebugMenuViewModel)
                    factoryOf(::TokenOverrideViewModel)
                    factoryOf(::MutableConfigurationViewModel)
                    factoryOf(::DebugToolsViewModel)
                    // Singleton handler that is also registered in the set of navigation context handlers
                    single<DebugMenuNavigationContextHandler> {
                        // A single is built once per container, so the handler joins the shared
                        // handler set only on first resolution.
                        DebugMenuNavigationContextHandler().also { handler ->
                            get<MutableSet<Any>>(navigationContextHandlers).add(handler)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
