package app.cart.koin2

import org.koin.core.module.Module

import com.caltano.platform.compose.cart.navigation.CartFullScreenNavigationEventHandler
import com.caltano.platform.compose.cart.navigation.CartNavigationEventHandler
import com.caltano.platform.compose.cart.navigation.CartFullScreenNavigationContextConfig
import com.caltano.platform.compose.cart.navigation.CartNavigationContextConfig
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import org.koin.dsl.module

/**
 * The configs and the two handlers join the framework's sets; each handler and config is bound
 * under its own class, so the two handlers do not clash.
 */
internal val cartNavigationKoinModule = module {
    intoSetSingle(navigationContextConfigQualifier) { CartNavigationContextConfig(get()) }
    intoSetSingle(navigationEventHandlerQualifier) { CartNavigationEventHandler() }
    intoSetSingle(navigationContextConfigQualifier) { CartFullScreenNavigationContextConfig() }
    intoSetSingle(navigationEventHandlerQualifier) { CartFullScreenNavigationEventHandler() }
}

/**
 * The module declaration the Koin start-up installs: the cart navigation bindings.
 */
class CartNavigationKoinModule(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(cartNavigationKoinModule)
    }
}
