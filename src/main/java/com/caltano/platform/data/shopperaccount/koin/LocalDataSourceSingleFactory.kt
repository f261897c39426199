/*
 * Koin definition that builds a DefaultShopperAccountLocalDataSource from the scope's
 * AndroidSwiftlySettingsFactory and returns it as Any.
 */
package com.caltano.platform.data.shopperaccount.koin

import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LocalDataSourceSingleFactory(
    val qualifier: Qualifier
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        DefaultShopperAccountLocalDataSource(
            factory = scope.get<AndroidSwiftlySettingsFactory>(null, null),
        ).also {
            // Each created instance is also added to the set registered under qualifier, so that
            // set gathers every instance made here.
            scope.getSet<Any>(qualifier).add(it)
        }
}
