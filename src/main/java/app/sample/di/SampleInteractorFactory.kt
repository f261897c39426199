/*
 * Creates a new DefaultSampleInteractor for Koin without reading anything from the scope or the
 * parameters.
 */
package app.sample.di

import com.caltano.platform.framework.mvi.sample.DefaultSampleInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [DefaultSampleInteractor]. */
class SampleInteractorFactory : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return DefaultSampleInteractor()
  }
}
