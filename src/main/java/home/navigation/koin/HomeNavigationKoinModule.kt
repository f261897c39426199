/*
 * Picks one of three jobs by caseId. With 0 it takes a Koin Module and registers two singletons in
 * it: a HomeNavigationEventHandler under homeComposeNavigationEventHandlersQualifier and an
 * unqualified HomeNavigationContextConfig. Each is wrapped in a SingleInstanceFactory on the
 * "_root_" scope qualifier and passed to ModuleBinder.registerSingle. With 1 it calls its argument
 * with "pendingTelemetry", and any other value logs a verbose message naming its String argument.
 */
package home.navigation.koin

import org.koin.core.qualifier._q
import com.caltano.platform.compose.home.koin.homeComposeNavigationEventHandlersQualifier
import com.caltano.platform.compose.home.koin.HomeNavigationContextConfigDefinition
import com.caltano.platform.compose.home.koin.HomeNavigationEventHandlerDefinition
import com.caltano.platform.compose.home.navigation.HomeNavigationContextConfig
import com.caltano.platform.compose.home.navigation.HomeNavigationEventHandler
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.util.logger
import app.di2.ModuleBinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class HomeNavigationKoinModule(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val module = p1 as Module
                // The definition object, built with navigationEventHandlerQualifier, is the
                // BeanDefinition's definition, which the factory calls to build the instance.
                // SingleInstanceFactory then reuses that one instance.
                HomeNavigationEventHandlerDefinition(navigationEventHandlerQualifier).also {
                    val factory = SingleInstanceFactory(
                        BeanDefinition(
                            _q("_root_"),
                            HomeNavigationEventHandler::class,
                            homeComposeNavigationEventHandlersQualifier,
                            it,
                            Kind.Singleton,
                            emptyList(),
                        ),
                    )
                    ModuleBinder.registerSingle(module, factory, factory, module, "module")
                }
                // With a null qualifier this config is resolved by its type alone, unlike the
                // handler above.
                HomeNavigationContextConfigDefinition(navigationContextConfigQualifier).also {
                    val factory = SingleInstanceFactory(
                        BeanDefinition(
                            _q("_root_"),
                            HomeNavigationContextConfig::class,
                            null,
                            it,
                            Kind.Singleton,
                            emptyList(),
                        ),
                    )
                    ModuleBinder.registerSingle(module, factory, factory, module, "module")
                }
                Unit
            }
            1 -> {
                val emit = p1 as (String) -> Unit
                emit("pendingTelemetry")
                Unit
            }
            else -> {
                // Every caseId other than 0 and 1, negative values included, reaches this branch.
                val s = p1 as String
                logger.v { "SwiftlyLocationRow onClick for $s" }
                Unit
            }
        }
    }
}
