/*
 * Acts as a Koin module body or as a logging callback, depending on the case index given at
 * construction. Case 0 takes a Module and adds eight factory definitions and two singleton
 * definitions, all in the root scope. Factories are added with Koin's internal indexPrimaryType,
 * which is why the file opts into internal API and suppresses visibility errors. The two
 * singletons go through ModuleBinder.registerSingle instead. Every other case index expects a
 * String and only writes a fixed debug log line. Both paths return Unit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.automation2

import org.koin.core.qualifier._q
import app.deferred.bl.CarouselAndActiveListViewModelFactory
import app.deferred.bl.ShoppingListNavigationRouterFactory
import app.deferred.bl.OtpAndCompletedListViewModelFactory
import app.deferred.bl.ShoppingListItemsFactory
import app.deferred.bl.ShoppingListFactory
import app.deferred.bl.OtpViewModelFactory
import app.deferred.bl.CarouselViewModelFactory
import app.di2.ModuleBinder
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.di.shoppingListNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel
import com.caltano.platform.ui.shoppinglist.koin.ShoppingListNavigationContextHandlerDefinition
import com.caltano.platform.ui.shoppinglist.koin.ShoppingListTordaTecHandlerDefinition
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListNavigationContextHandler
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListTordaTecHandler
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewModel
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel
import com.caltano.platform.util.logger
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * The case index is fixed for the life of the instance, so each instance always takes the same
 * branch of invoke.
 */
class ShoppingListModuleLambda(
  private val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
  /**
   * The argument type depends on the case: case 0 needs a Module and any other index needs a
   * String. A mismatch fails with ClassCastException before any definition is added or any log
   * line is written.
   */
  override fun invoke(p: Any?): Any? = when(caseIndex) {
    0 -> {
      val module = p as Module
      // Every definition below is scoped to Koin's root scope qualifier, so it resolves from the
      // root scope and not from a child scope.
      val rootScope = _q("_root_")
      // With Kind.Factory, Koin builds a new instance on every get, so each screen that asks for
      // one of these view models gets its own instance.
      val factoryKind = Kind.Factory

      // The qualifier is null, so ShoppingListSearchScreenViewModel resolves by type alone. The
      // same holds for every other definition in this module except the router.
      val searchScreenFactory = FactoryInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = ShoppingListSearchScreenViewModel::class ,
          qualifier = null ,
          definition = CarouselViewModelFactory(1) ,
          kind = factoryKind ,
          secondaryTypes = emptyList(),
        ),
      )
      // indexPrimaryType maps the definition's key to this factory in the module, and that mapping
      // is what a later get by this type resolves to. No secondary types are indexed.
      module.indexPrimaryType(searchScreenFactory)

      val searchResultFactory = FactoryInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = ShoppingListSearchResultViewModel::class ,
          qualifier = null ,
          definition = OtpViewModelFactory(1) as Definition<ShoppingListSearchResultViewModel> ,
          kind = factoryKind ,
          secondaryTypes = emptyList(),
        ),
      )
      module.indexPrimaryType(searchResultFactory)

      // ShoppingListSearchOptionsLambda with case 0 takes a Scope and parameters and builds
      // DefaultShoppingListSearchOptionsViewModel. The cast to Definition is unchecked, so a type
      // mismatch would only appear when the view model is resolved.
      val searchOptionsFactory = FactoryInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = ShoppingListSearchOptionsViewModel::class ,
          qualifier = null ,
          definition = ShoppingListSearchOptionsLambda(0) as Definition<ShoppingListSearchOptionsViewModel> ,
          kind = factoryKind ,
          secondaryTypes = emptyList(),
        ),
      )
      module.indexPrimaryType(searchOptionsFactory)

      // This is the only definition here with a qualifier. A caller must pass
      // shoppingListNavigationRouter to get this router, while BaseNavigationRouterProvider asks
      // for the router under productsNavigationRouter.
      val routerFactory = FactoryInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = BaseNavigationRouter::class ,
          qualifier = shoppingListNavigationRouter ,
          definition = ShoppingListNavigationRouterFactory ,
          kind = factoryKind ,
          secondaryTypes = emptyList(),
        ),
      )
      module.indexPrimaryType(routerFactory)

      // ShoppingListFactory and ShoppingListItemsFactory are passed as they stand, without a case
      // index, unlike the numbered factories around them.
      val screenFactory = FactoryInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = ShoppingListViewModel::class ,
          qualifier = null ,
          definition = ShoppingListFactory ,
          kind = factoryKind ,
          secondaryTypes = emptyList(),
        ),
      )
      module.indexPrimaryType(screenFactory)

      val itemsFactory = FactoryInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = ShoppingListItemsViewModel::class ,
          qualifier = null ,
          definition = ShoppingListItemsFactory ,
          kind = factoryKind ,
          secondaryTypes = emptyList(),
        ),
      )
      module.indexPrimaryType(itemsFactory)

      val activeListFactory = FactoryInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = ActiveShoppingListViewModel::class ,
          qualifier = null ,
          definition = CarouselAndActiveListViewModelFactory(1) ,
          kind = factoryKind ,
          secondaryTypes = emptyList(),
        ),
      )
      module.indexPrimaryType(activeListFactory)

      val completedListFactory = FactoryInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = CompletedShoppingListViewModel::class ,
          qualifier = null ,
          definition = OtpAndCompletedListViewModelFactory(1) ,
          kind = factoryKind ,
          secondaryTypes = emptyList(),
        ),
      )
      module.indexPrimaryType(completedListFactory)

      // From here on, Kind.Singleton pairs with SingleInstanceFactory, so Koin creates each
      // handler once on first get and then returns that same instance.
      val singleKind = Kind.Singleton

      // The handler definition is built from the navigationContextHandlers value, read when this
      // case runs.
      val contextHandlerFactory = SingleInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = ShoppingListNavigationContextHandler::class ,
          qualifier = null ,
          definition = ShoppingListNavigationContextHandlerDefinition(navigationContextHandlers) ,
          kind = singleKind ,
          secondaryTypes = emptyList(),
        ),
      )
      // The same factory is passed twice and the module twice, along with the literal "module".
      // These singletons are therefore not indexed by indexPrimaryType as the factories above are.
      ModuleBinder.registerSingle(module, contextHandlerFactory, contextHandlerFactory, module, "module")

      // Its definition is built from the tordaTecHandler value, as the handler above is built
      // from navigationContextHandlers.
      val tordaTecFactory = SingleInstanceFactory(
        BeanDefinition(
          scopeQualifier = rootScope ,
          primaryType = ShoppingListTordaTecHandler::class ,
          qualifier = null ,
          definition = ShoppingListTordaTecHandlerDefinition(tordaTecHandler) ,
          kind = singleKind ,
          secondaryTypes = emptyList(),
        ),
      )
      ModuleBinder.registerSingle(module, tordaTecFactory, tordaTecFactory, module, "module")
      // The module body returns Unit, because Function1<Any?, Any?> must return a value.
      Unit
    }
    else -> {
      // The cast only checks that the argument is a String. Its value is never used, and the
      // logged text is fixed.
      p as kotlin.String
      logger.d("SwiftlySelmeTor 'Truncated Add' Add To List Button Action")
      Unit
    }
  }
}
