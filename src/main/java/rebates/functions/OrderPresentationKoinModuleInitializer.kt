/*
 * Fills a Koin module with three singleton definitions for order presentation when the kind is
 * nonzero. These are the navigation context handler, the banner list resource provider and the
 * tordaTec navigation handler. Each definition is built the same way: a BeanDefinition in the root
 * scope, wrapped in a SingleInstanceFactory and passed to ModuleBinder.registerSingle. The caller
 * must pass a Module for any nonzero kind.
 */
package rebates.functions

import org.koin.core.qualifier._q
import app.di2.ModuleBinder
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.feature.bannerlist.presentation.koin.resourceProvidersQualifier
import com.caltano.platform.feature.order.presentation.OrderBannerListResourceProvider
import com.caltano.platform.feature.order.presentation.koin.OrderBannerListResourceProviderSingleFactory
import com.caltano.platform.feature.order.presentation.koin.OrderNavigationContextHandlerSingleFactory
import com.caltano.platform.feature.order.presentation.koin.OrderNavigationTordaTecHandlerSingleFactory
import com.caltano.platform.feature.order.presentation.navigation.OrderNavigationContextHandler
import com.caltano.platform.feature.order.presentation.navigation.OrderNavigationTordaTecHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class OrderPresentationKoinModuleInitializer(val kind: Int) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> input as String
            else -> {
                // A nonzero kind with any input other than a Module throws ClassCastException
                // before anything is registered.
                val module = input as Module
                // "_root_" is Koin's root scope qualifier, so all three definitions belong to the
                // root scope rather than a named scope.
                val scopeQualifier = _q("_root_")
                // The null qualifier means this definition is keyed only by its class within the
                // root scope. The empty list gives it no secondary types, so it can be looked up
                // only as OrderNavigationContextHandler.
                val contextHandlerFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        OrderNavigationContextHandler::class,
                        null,
                        OrderNavigationContextHandlerSingleFactory(navigationContextHandlers),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                // The same factory object goes in both factory slots, and the module goes in both
                // module slots.
                ModuleBinder.registerSingle(module, contextHandlerFactory, contextHandlerFactory, module, "module")
                // Unlike the other two definitions, this one's factory receives
                // resourceProvidersQualifier rather than a handler collection.
                val resourceProviderFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        OrderBannerListResourceProvider::class,
                        null,
                        OrderBannerListResourceProviderSingleFactory(resourceProvidersQualifier),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                ModuleBinder.registerSingle(module, resourceProviderFactory, resourceProviderFactory, module, "module")
                // Built the same way as above, with a qualifier wrapping tordaTecHandler.
                val tordaTecHandlerFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier,
                        OrderNavigationTordaTecHandler::class,
                        null,
                        OrderNavigationTordaTecHandlerSingleFactory(tordaTecHandler),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                ModuleBinder.registerSingle(module, tordaTecHandlerFactory, tordaTecHandlerFactory, module, "module")
            }
        }
    }
}
