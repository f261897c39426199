/*
 * Runs one of six single-argument bodies, chosen by the arity value fixed at construction, so each
 * instance always runs the same branch. Each body casts p1 to the type it expects. The bodies call
 * a string callback, do nothing, clear a toast flag on a copied deals state, log a tap, or add
 * Koin definitions to a module. The Koin branches build root-scope BeanDefinitions, wrap them in
 * instance factories, and hand them to ModuleBinder.registerSingle or Module.indexPrimaryType. No
 * state is kept between calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import org.koin.core.qualifier._q
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedModelState
import com.caltano.platform.feature.debugmenu.compose.koin.DebugMenuNavigationContextConfigFactory
import com.caltano.platform.feature.debugmenu.compose.koin.DebugMenuNavigationEventHandlerFactory
import com.caltano.platform.feature.debugmenu.compose.koin.AndroidDebugMenuComposeKoinModuleProviderKt
import com.caltano.platform.feature.debugmenu.compose.navigation.DebugMenuNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitLifecycleMixinImpl
import com.caltano.platform.framework.scan.ui.compose.koin.ScanNavigationContextConfigDefinition
import com.caltano.platform.framework.scan.ui.compose.koin.ScanNavigationEventHandlerDefinition
import com.caltano.platform.framework.scan.ui.compose.koin.AndroidScanComposeKoinModuleProviderKt
import com.caltano.platform.framework.scan.ui.compose.navigation.ScanNavigationContextConfig
import com.caltano.platform.util.logger
import app.di2.ModuleBinder
import app.samples.MlKitLifecycleFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

public class DispatchFunction(public val arity: Int) : Function1<Any?, Any?> {
  // The index picks which of the merged function bodies runs.
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Any?): Any? = when (arity) {
    // p1 must be a function taking a String; its return value is discarded and Unit is returned
    // instead.
    0 -> {
      (p1 as (String) -> Any?).invoke("OfferAction")
      kotlin.Unit
    }

    // Ignores p1 entirely and returns Unit.
    1 -> {
      kotlin.Unit
    }

    // Returns a new state rather than Unit, leaving every other field as it was; any other p1 type
    // throws ClassCastException.
    2 -> {
      (p1 as DealsHomeRestrictedModelState).copy(shouldShowVerificationSuccessToast = false)
    }

    // Registers two root-scope singletons: an unqualified DebugMenuNavigationContextConfig, and a
    // NavigationEventHandler under the debug-menu qualifier. The qualifier gives it a key distinct
    // from other NavigationEventHandler definitions, such as the scan one in the else branch.
    3 -> {
      val module = p1 as Module
      // Koin's root scope qualifier; every definition in this class belongs to the root scope.
      val rootScope = _q("_root_")
      // SingleInstanceFactory creates the instance on first request and reuses it afterwards.
      val configFactory = SingleInstanceFactory(
        BeanDefinition(
          rootScope,
          DebugMenuNavigationContextConfig::class,
          null,
          DebugMenuNavigationContextConfigFactory(navigationContextConfigQualifier),
          Kind.Singleton,
          emptyList(),
        ),
      )
      ModuleBinder.registerSingle(module, configFactory, configFactory, module, "module")
      val handlerFactory = SingleInstanceFactory(
        BeanDefinition(
          rootScope,
          NavigationEventHandler::class,
          AndroidDebugMenuComposeKoinModuleProviderKt.DEBUG_MENU_NAVIGATION_EVENT_HANDLER_QUALIFIER,
          DebugMenuNavigationEventHandlerFactory(navigationEventHandlerQualifier),
          Kind.Singleton,
          emptyList(),
        ),
      )
      ModuleBinder.registerSingle(module, handlerFactory, handlerFactory, module, "module")
      kotlin.Unit
    }

    4 -> {
      // Logging only; p1 is ignored.
      logger.d("SwiftlyVProductCard 'OnPromo' card tapped")
      kotlin.Unit
    }

    else -> {
      // Any arity other than 0 to 4 lands here. It registers the scan NavigationEventHandler under
      // its own qualifier and an unqualified ScanNavigationContextConfig, both as singletons.
      val module = p1 as Module
      val rootScope = _q("_root_")
      val handlerFactory = SingleInstanceFactory(
        BeanDefinition(
          rootScope,
          NavigationEventHandler::class,
          AndroidScanComposeKoinModuleProviderKt.scanNavigationEventHandlerQualifier,
          ScanNavigationEventHandlerDefinition(navigationEventHandlerQualifier),
          Kind.Singleton,
          emptyList(),
        ),
      )
      ModuleBinder.registerSingle(module, handlerFactory, handlerFactory, module, "module")
      val configFactory = SingleInstanceFactory(
        BeanDefinition(
          rootScope,
          ScanNavigationContextConfig::class,
          null,
          ScanNavigationContextConfigDefinition(navigationContextConfigQualifier),
          Kind.Singleton,
          emptyList(),
        ),
      )
      ModuleBinder.registerSingle(module, configFactory, configFactory, module, "module")
      // Kind.Factory with FactoryInstanceFactory builds a fresh mixin on every resolution, unlike
      // the two singletons above.
      val mixinFactory = FactoryInstanceFactory(
        BeanDefinition(
          rootScope,
          SwiftlyMLKitLifecycleMixinImpl::class,
          null,
          MlKitLifecycleFactory(),
          Kind.Factory,
          emptyList(),
        ),
      )
      // The factory is recorded under the key made from the mixin class, no qualifier and the root
      // scope.
      module.indexPrimaryType(mixinFactory)
      kotlin.Unit
    }
  }
}
