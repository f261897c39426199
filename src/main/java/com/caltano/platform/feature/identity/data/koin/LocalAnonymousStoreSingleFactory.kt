/*
 * Serves as a Koin definition function. Each call resolves AndroidSwiftlySettingsFactory from the
 * scope and builds a LocalAnonymousStoreDataSource. Before returning it, the call adds it to the
 * Clearable set found under the qualifier.
 */
package com.caltano.platform.feature.identity.data.koin

import com.caltano.platform.feature.identity.data.LocalAnonymousStoreDataSource
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Builds the anonymous store data source and adds it to the set bound under [qualifier]. */
public class LocalAnonymousStoreSingleFactory(
  private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, LocalAnonymousStoreDataSource> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): LocalAnonymousStoreDataSource {
    return LocalAnonymousStoreDataSource(scope.get<AndroidSwiftlySettingsFactory>()).also {
      // Doing this inside also ties creation to registration, so no instance built here is
      // returned without first being added to the set.
      scope.getSet<Clearable>(qualifier).add(it)
    }
  }
}
