/*
 * Mode-switched callback whose last branch fills a dependency-injection module with the
 * force-update navigation bindings. Modes 0 to 2 are small fixed behaviors: throwing, mapping
 * every error to a single settings error, and an empty String action. Any mode of 3 or more
 * expects a Koin Module and registers two root-scope singletons through ModuleBinder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout2

import org.koin.core.qualifier._q
import app.animation.CastExceptions
import app.di2.ModuleBinder
import com.caltano.platform.compose.forceupdate.koin.NavigationContextConfigSingle
import com.caltano.platform.compose.forceupdate.koin.NavigationEventHandlerSingle
import com.caltano.platform.compose.forceupdate.koin.forceUpdateNavigationEventHandler
import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateNavigationContextConfig
import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateNavigationEventHandler
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

internal class ForceUpdateModuleLambda(
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // Nothing is returned on this path; whatever create builds from the argument is
                // thrown.
                throw CastExceptions.create(p1)
            }
            1 -> {
                val cause = p1 as com.caltano.platform.framework.errors.Error
                // The cause's contents are ignored, so every error maps to the same value.
                SettingsInteractor.SettingsError.UnknownError
            }
            2 -> {
                // The no-op default of the product card's (String) -> Unit action
                p1 as String
                Unit
            }
            else -> {
                val module = p1 as Module
                // The framework-level qualifier is passed to the definition so the handler is
                // built against the shared navigation binding rather than the force-update one.
                val handlerScopeQualifier = navigationEventHandlerQualifier
                val handlerQualifier = forceUpdateNavigationEventHandler
                val handlerDefinition = NavigationEventHandlerSingle(handlerScopeQualifier)
                // Root scope, so both bindings live for the whole Koin container rather than in a
                // child scope.
                val scopeQualifier = _q("_root_")

                val definition = BeanDefinition(
                    scopeQualifier,
                    ForceUpdateNavigationEventHandler::class,
                    handlerQualifier,
                    handlerDefinition,
                    Kind.Singleton,
                    emptyList(),
                )
                // Singleton kind gives one shared handler instance in the root scope, created by
                // NavigationEventHandlerSingle with the framework qualifier.
                val factory = SingleInstanceFactory(definition)
                // Registering the handler before the config keeps the module's definition order
                // stable; both calls pass the same factory twice along with the module.
                ModuleBinder.registerSingle(module, factory, factory, module, "module")

                val contextDefinition = NavigationContextConfigSingle(navigationContextConfigQualifier)
                // No qualifier is given, so this config is resolved by its type alone, unlike the
                // qualified handler above.
                val definition1 = BeanDefinition(
                    scopeQualifier,
                    ForceUpdateNavigationContextConfig::class,
                    null,
                    contextDefinition,
                    Kind.Singleton,
                    emptyList(),
                )
                val factory1 = SingleInstanceFactory(definition1)
                ModuleBinder.registerSingle(module, factory1, factory1, module, "module")
                Unit
            }
        }
    }
}
