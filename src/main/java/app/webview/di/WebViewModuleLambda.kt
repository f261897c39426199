/*
 * Holds the web view Koin module body and two small callbacks in one class, chosen by kind. Kind 0
 * registers two singletons in the root scope: a navigation event handler and a navigation context
 * config. Each one is wrapped by an IntoSet helper that is given its set qualifier. Kind 1 takes a
 * DateValue and returns Unit, and any other kind returns
 * SettingsInteractor.SettingsError.UnknownError whatever its input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.webview.di

import org.koin.core.qualifier._q
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.webview.compose.koin.IntoSetSingleWebViewEventHandler
import com.caltano.platform.feature.webview.compose.koin.IntoSetSingleWebViewContextConfig
import com.caltano.platform.feature.webview.compose.koin.AndroidWebViewComposeKoinModuleProviderKt
import com.caltano.platform.feature.webview.compose.navigation.WebViewNavigationContextConfig
import com.caltano.platform.feature.webview.compose.navigation.WebViewNavigationEventHandler
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.ui.componentCore.DateValue
import app.di2.ModuleBinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** Web view Koin module body and small callbacks, selected by [kind]. */
class WebViewModuleLambda(val kind: Int) : Function1<Any, Any> {
  override fun invoke(input: Any): Any {
    return when (kind) {
      0 -> {
        val module: Module = input as Module
        val qualifier: StringQualifier = navigationEventHandlerQualifier
        // The qualifier goes to the IntoSet wrapper, while named becomes the bean's own qualifier.
        val named: StringQualifier = AndroidWebViewComposeKoinModuleProviderKt.webViewNavigationEventHandlerQualifier
        val def = IntoSetSingleWebViewEventHandler(qualifier) as (Scope, ParametersHolder) -> WebViewNavigationEventHandler
        // This is a Singleton in the root scope with no secondary types, so the bean resolves only
        // as WebViewNavigationEventHandler under the named qualifier.
        val definition: BeanDefinition<WebViewNavigationEventHandler> =
            BeanDefinition<WebViewNavigationEventHandler>(
              scopeQualifier = _q("_root_"),
              primaryType = WebViewNavigationEventHandler::class,
              qualifier = named,
              definition = def,
              kind = Kind.Singleton,
              secondaryTypes = emptyList()
            )
        // SingleInstanceFactory creates the instance on the first resolution and returns that same
        // instance afterwards.
        val factory = SingleInstanceFactory<WebViewNavigationEventHandler>(definition)
        ModuleBinder.registerSingle(module, factory, factory, module, "module")
        val configSetQualifier: StringQualifier = navigationContextConfigQualifier
        // Unlike the handler, the config bean has no qualifier of its own; only the set qualifier
        // is passed to its wrapper.
        val configName: StringQualifier? = null
        val configDef = IntoSetSingleWebViewContextConfig(configSetQualifier) as (Scope, ParametersHolder) -> WebViewNavigationContextConfig
        val configDefinition: BeanDefinition<WebViewNavigationContextConfig> = BeanDefinition<WebViewNavigationContextConfig>(
              scopeQualifier = _q("_root_"),
              primaryType = WebViewNavigationContextConfig::class,
              qualifier = configName,
              definition = configDef,
              kind = Kind.Singleton,
              secondaryTypes = emptyList()
            )
        val configFactory = SingleInstanceFactory<WebViewNavigationContextConfig>(configDefinition)
        // The config is registered after the handler, in the same way, through
        // ModuleBinder.registerSingle with the same module.
        ModuleBinder.registerSingle(module, configFactory, configFactory, module, "module")
        return Unit
      }
      1 -> {
        // The date value is ignored.
        val value: DateValue = input as DateValue
        // Returns Unit for any DateValue; an input that is not a DateValue fails the cast first.
        return Unit
      }
      else -> {
        // Any error maps to an unknown settings error.
        return SettingsInteractor.SettingsError.UnknownError
      }
    }
  }
}
