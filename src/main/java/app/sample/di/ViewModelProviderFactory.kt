/*
 * Creates a new ViewModelProvider for Koin with no constructor arguments and no lookups in the
 * scope.
 */
package app.sample.di

import com.caltano.platform.framework.mvi.ViewModelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [ViewModelProvider]. */
class ViewModelProviderFactory : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return ViewModelProvider()
  }
}
