/*
 * Creates a ForceUpdateLocalDataSource for Koin from the scope's AndroidSwiftlySettingsFactory,
 * and on every invocation also adds the new instance to the Any set bound to the given qualifier,
 * so that set collects each created instance.
 */
package com.caltano.platform.data.forceupdate.koin

import com.caltano.platform.data.forceupdate.ForceUpdateLocalDataSource
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

public class ForceUpdateLocalDataSourceDefinition(public val qualifier: Qualifier) :
    Function2<org.koin.core.scope.Scope, ParametersHolder, ForceUpdateLocalDataSource> {
  override fun invoke(_scope: org.koin.core.scope.Scope, _params: ParametersHolder):
      ForceUpdateLocalDataSource {
    parametersOf()
    // The factory is looked up by class with no qualifier and no parameters, so resolution fails
    // as Koin normally does if no such definition is in scope.
    val _source = ForceUpdateLocalDataSource(
        _scope.get<AndroidSwiftlySettingsFactory>(AndroidSwiftlySettingsFactory::class, null, null)
    )
    // Also registers the instance in the qualified multibinding set
    _scope.getSet<Any>(qualifier).add(_source)
    return _source
  }
}
