/*
 * Holds an index-dispatched function that either registers deals navigation beans in a Koin module
 * or clears a code verification error. Index 0 builds three root-scope singleton definitions. It
 * wraps each one in a SingleInstanceFactory and passes each factory, with the module, to
 * ModuleBinder.registerSingle. Index 1 works on a CodeVerificationModelState instead and returns a
 * changed copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dradanix

import org.koin.core.qualifier._q
import com.caltano.platform.feature.deals.compose.koin.HomeDealsNavigationContextConfigProvider
import com.caltano.platform.feature.deals.compose.koin.HomeDealsNavigationEventHandlerProvider
import com.caltano.platform.feature.deals.compose.koin.RestrictedDealsNavigationEventHandlerProvider
import com.caltano.platform.feature.deals.compose.koin.AndroidDealsComposeKoinModuleProviderKt
import com.caltano.platform.feature.deals.compose.navigation.HomeDealsNavigationContextConfig
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import app.di2.ModuleBinder
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Dispatches on index. 0 fills the given Koin module with the deals bindings, and 1 clears the
 * code validation error on a code verification state. Any other index does nothing and returns Unit.
 */
class DealsKoinModuleFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                // Registers the deals navigation event handlers and the home deals context config
                // as singletons that are also collected into the framework's sets.
                val module = p1 as Module
                // Both handler providers receive this same qualifier, while the context config
                // provider receives navigationContextConfigQualifier.
                val handlersSetQualifier = navigationEventHandlerQualifier
                // This is Koin's root scope qualifier, so every definition below belongs to the
                // root scope.
                val rootScopeQualifier = _q("_root_")
                val kind = Kind.Singleton
                // The list is empty, so no definition is also bound to an extra type, and each is
                // looked up only by its primary class and qualifier.
                val secondaryTypes = emptyList<KClass<*>>()

                // Both handlers have the NavigationEventHandler type, so only their distinct
                // qualifiers keep Koin from treating the two definitions as the same key.
                val definition =
                    BeanDefinition(
                        rootScopeQualifier,
                        NavigationEventHandler::class,
                        AndroidDealsComposeKoinModuleProviderKt.dealsHomeNavigationEventHandlerQualifier,
                        HomeDealsNavigationEventHandlerProvider(handlersSetQualifier),
                        kind,
                        secondaryTypes,
                    )
                // A single-instance factory creates its value once, on the first request, and
                // returns that same object afterwards.
                val factory = SingleInstanceFactory(definition)
                ModuleBinder.registerSingle(module, factory, factory, module, "module")

                val restrictedDefinition =
                    BeanDefinition(
                        rootScopeQualifier,
                        NavigationEventHandler::class,
                        AndroidDealsComposeKoinModuleProviderKt.restrictedDealsNavigationEventHandler,
                        RestrictedDealsNavigationEventHandlerProvider(handlersSetQualifier),
                        kind,
                        secondaryTypes,
                    )
                val restrictedFactory = SingleInstanceFactory(restrictedDefinition)
                ModuleBinder.registerSingle(module, restrictedFactory, restrictedFactory, module, "module")

                // With a null qualifier, this definition is keyed by
                // HomeDealsNavigationContextConfig alone.
                val contextConfigDefinition =
                    BeanDefinition(
                        rootScopeQualifier,
                        HomeDealsNavigationContextConfig::class,
                        null,
                        HomeDealsNavigationContextConfigProvider(navigationContextConfigQualifier),
                        kind,
                        secondaryTypes,
                    )
                val contextConfigFactory = SingleInstanceFactory(contextConfigDefinition)
                ModuleBinder.registerSingle(module, contextConfigFactory, contextConfigFactory, module, "module")
                // The module is changed in place, so nothing but Unit is returned.
                Unit
            }

            1 -> {
                val state = p1 as CodeVerificationModelState
                // Returns a new state in which every field except validateCodeError keeps its
                // value; a state whose error is already null yields an equal copy.
                state.copy(validateCodeError = null)
            }

            else -> Unit
        }
    }
}
