/*
 * Koin definition factory that builds the local data source from the settings factory in the
 * current scope. It also records each instance it builds in a set from that scope, chosen by the
 * qualifier given at construction.
 */
package com.caltano.platform.data.bralevo.impl.koin

import com.caltano.platform.data.bralevo.impl.DefaultBraleVoLocalDataSource
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class LocalDataSourceSingleFactory(
    private val androidKoinSwiftlySettingsFactoryQualifier: Qualifier,
) : (Scope, ParametersHolder) -> DefaultBraleVoLocalDataSource {
    /**
     * The parameter holder is not read, so every call builds a new instance from the scope alone.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DefaultBraleVoLocalDataSource {
        parametersOf()
        val settings = scope.get<AndroidSwiftlySettingsFactory>()

        val localDataSource = DefaultBraleVoLocalDataSource(settings)

        // Each call adds its instance to the set that getSet returns for this qualifier, so
        // repeated resolutions add more entries.
        scope.getSet<DefaultBraleVoLocalDataSource>(androidKoinSwiftlySettingsFactoryQualifier).add(localDataSource)

        return localDataSource
    }
}
