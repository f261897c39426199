/*
 * Picks one of three bodies by arity: invoking a string callback with a fixed label, adding two
 * store-locator repository singletons to a Koin module, or doing nothing. The module branch builds
 * each root-scope BeanDefinition with an app.di4 definition object constructed with index 2. It
 * wraps each definition in a SingleInstanceFactory and indexes it by its class, with no qualifier.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import org.koin.core.qualifier._q
import app.di4.NavigationAndStoreDefinitions
import app.di4.ShoppingRepositoryDefinitions

import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository
import com.caltano.platform.feature.storelocator.data.DefaultStoreReverseGeocodingLocatorRepository

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

public class LocationModuleSetup(public val arity: Int) : Function1<Any?, Any?> {
  // The index picks which of the merged function bodies runs.
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Any?): Any? = when (arity) {
    0 -> {
      (p1 as (String) -> Any?).invoke("ShoppingList")
      kotlin.Unit
    }

    1 -> {
      // Both repositories are unqualified, so another definition for either class in the same
      // module would share the same lookup key.
      val module = p1 as Module
      val rootScope = _q("_root_")
      val geocodingFactory = SingleInstanceFactory(
        BeanDefinition(
          rootScope,
          DefaultStoreReverseGeocodingLocatorRepository::class,
          null,
          NavigationAndStoreDefinitions(2),
          Kind.Singleton,
          emptyList(),
        ),
      )
      module.indexPrimaryType(geocodingFactory)
      val locationFactory = SingleInstanceFactory(
        BeanDefinition(
          rootScope,
          DefaultCurrentLocationRepository::class,
          null,
          ShoppingRepositoryDefinitions(2),
          Kind.Singleton,
          emptyList(),
        ),
      )
      module.indexPrimaryType(locationFactory)
      kotlin.Unit
    }

    else -> {
      // Any arity besides 0 and 1 ignores p1 and returns Unit.
      kotlin.Unit
    }
  }
}
