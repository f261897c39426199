/*
 * Registers two Koin singleton definitions into the Module passed as the argument, or, for kind 0,
 * only casts the argument to String. Each definition is built as a BeanDefinition in the root
 * scope, wrapped in a SingleInstanceFactory, and handed to ModuleBinder.registerSingle together
 * with the module. The first binds InterstitialNavigationContextConfig with no qualifier, and the
 * second binds NavigationEventHandler under the interstitial-ad qualifier. The file-level
 * suppression lets the code reference declarations the compiler would otherwise reject as not
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas2

import org.koin.core.qualifier._q
import app.di2.ModuleBinder
import com.caltano.platform.compose.interstitials.koin.interstitialAdNavigationEventHandlerQualifier
import com.caltano.platform.compose.interstitials.koin.InterstitialNavigationContextConfigSingle
import com.caltano.platform.compose.interstitials.koin.InterstitialAdHandlerSingle
import com.caltano.platform.compose.interstitials.navigation.InterstitialNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class KoinModuleLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0     -> p1 as String
            else  -> {
                // A non-Module argument throws ClassCastException here, before either definition
                // is registered.
                val scope = p1 as Module

                // Interstitial navigation context config
                val pageAnalyticsConfig = BeanDefinition(
                    scopeQualifier = _q("_root_"),
                    qualifier = null,
                    primaryType = InterstitialNavigationContextConfig::class,
                    definition = InterstitialNavigationContextConfigSingle(
                        qualifier = navigationContextConfigQualifier,
                    ),
                    kind = Kind.Singleton,
                )
                // SingleInstanceFactory keeps the one instance built from its definition after the
                // first request.
                val pageAnalyticsConfigFactory = SingleInstanceFactory(pageAnalyticsConfig)
                ModuleBinder.registerSingle(scope, pageAnalyticsConfigFactory, pageAnalyticsConfigFactory, scope, "module")

                // Navigation Event Handler
                val navigationEventHandlerInstance = BeanDefinition(
                    scopeQualifier = _q("_root_"),
                    qualifier = interstitialAdNavigationEventHandlerQualifier,
                    primaryType = NavigationEventHandler::class,
                    definition = InterstitialAdHandlerSingle(
                        qualifier = navigationEventHandlerQualifier,
                    ),
                    kind = Kind.Singleton,
                )
                // The handler definition receives navigationEventHandlerQualifier, which is a
                // different qualifier from the one the bean itself is registered under.
                val navigationEventHandlerFactory = SingleInstanceFactory(navigationEventHandlerInstance)
                // The second registration repeats the first call's argument pattern: the factory
                // twice, the module twice, and the literal "module".
                ModuleBinder.registerSingle(scope, navigationEventHandlerFactory, navigationEventHandlerFactory, scope, "module")
            }
        }
    }
}
