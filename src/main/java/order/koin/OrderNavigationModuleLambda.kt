package order.koin

import app.di2.ModuleBinder
import com.caltano.platform.compose.order.koin.OrderNavigationContextConfigFactory
import com.caltano.platform.compose.order.navigation.OrderNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module._singleInstanceFactory

/**
 * Single-argument callbacks sharing one class; [selector] picks the branch.
 */
class OrderNavigationModuleLambda(
    val selector: Int,
) : (Any?) -> Any? {

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            // Registers the order navigation config as a root-scope singleton
            val module = p1 as Module
            // The definition is keyed by navigationContextConfigQualifier, so the config is
            // registered under that qualifier rather than as an unqualified binding.
            val definition =
                OrderNavigationContextConfigFactory(
                    navigationContextConfigQualifier,
                ) as Definition<OrderNavigationContextConfig>
            val factory = _singleInstanceFactory<OrderNavigationContextConfig>(definition = definition)
            // The same factory is passed as both factory arguments.
            ModuleBinder.registerSingle(module, factory, factory, module, "module")
            // Every branch returns Unit.
            Unit
        }
        // No-op callback taking a ShopperAccount
        1 -> Unit
        // No-op callback taking a String
        2 -> Unit
        // No-op callback taking a String: a share sheet row's default tap action
        else -> {
            p1 as String
            Unit
        }
    }
}
