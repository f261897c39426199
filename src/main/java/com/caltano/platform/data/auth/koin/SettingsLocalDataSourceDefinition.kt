/*
 * Serves as the Koin definition for SettingsLocalDataSource: each invoke resolves the settings
 * factory and the time provider from the scope, builds the data source, and adds it to the
 * qualifier's set from scope.getSet before returning it.
 */
package com.caltano.platform.data.auth.koin

import com.caltano.platform.data.auth.SettingsLocalDataSource
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class SettingsLocalDataSourceDefinition(private val qualifier: Qualifier) :
    Function2<Scope, ParametersHolder, SettingsLocalDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SettingsLocalDataSource {
        parametersOf()
        // Both dependencies must already be declared in the scope, because Koin's scope.get throws
        // when it cannot resolve a type.
        val instance = SettingsLocalDataSource(scope.get<AndroidSwiftlySettingsFactory>(), scope.get<SystemTimeProvider>())
        scope.getSet<Any>(qualifier).add(instance)
        return instance
    }
}
