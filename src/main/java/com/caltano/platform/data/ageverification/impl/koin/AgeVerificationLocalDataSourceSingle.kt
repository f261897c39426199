/*
 * Works as a Koin-style definition function that builds a new
 * DefaultAgeVerificationLocalDataSource on every call and adds it to a qualifier-keyed set in the
 * scope before returning it.
 */
package com.caltano.platform.data.ageverification.impl.koin

import com.caltano.platform.data.ageverification.impl.DefaultAgeVerificationLocalDataSource
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class AgeVerificationLocalDataSourceSingle(
    private val qualifier: Qualifier,
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        parametersOf()
        return DefaultAgeVerificationLocalDataSource().also {
            // The instance is added to the set that scope.getSet resolves for this qualifier, so
            // repeated calls add one more entry each time.
            scope.getSet<Any>(qualifier).add(it)
        }
    }
}
