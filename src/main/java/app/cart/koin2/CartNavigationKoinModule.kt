package app.cart.koin2

import org.koin.core.module.Module

import com.caltano.platform.compose.cart.koin.cartFullscreenEventHandler
import com.caltano.platform.compose.cart.koin.cartNavigationEventHandler
import com.caltano.platform.compose.cart.navigation.CartFullScreenNavigationContextConfig
import com.caltano.platform.compose.cart.navigation.CartNavigationContextConfig
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.framework.compose.koin.navigationEventHandlers
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.dsl.module

/**
 * The handlers build their configs with get(), so each config binding must stay in this module.
 */
internal val cartNavigationKoinModule = module {
    intoSetSingle<CartNavigationContextConfig> { CartNavigationContextConfig() }
    // Both handlers share the navigationEventHandlers set qualifier so they are collected
    // together. Their distinct qualifiers keep the two NavigationEventHandler singles apart.
    intoSetSingle<NavigationEventHandler>(
        setQualifier = navigationEventHandlers,
        qualifier = cartNavigationEventHandler,
    ) { NavigationEventHandler(get<CartNavigationContextConfig>()) }
    intoSetSingle<CartFullScreenNavigationContextConfig> { CartFullScreenNavigationContextConfig() }
    intoSetSingle<NavigationEventHandler>(
        setQualifier = navigationEventHandlers,
        qualifier = cartFullscreenEventHandler,
    ) { NavigationEventHandler(get<CartFullScreenNavigationContextConfig>()) }
}

/**
 * The module declaration the Koin start-up installs: the cart navigation bindings.
 */
class CartNavigationKoinModule(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(cartNavigationKoinModule)
    }
}
