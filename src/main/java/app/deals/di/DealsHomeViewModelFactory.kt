/*
 * Resolves the deals home view model from a Koin scope and returns it inside a new Android-facing
 * wrapper on every call.
 */
package app.deals.di

import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModel
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModelAndroid
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DealsHomeViewModelFactory :
    Function2<Scope, ParametersHolder, DealsHomeViewModelAndroid> {
  override operator fun invoke(scope: Scope, p1: ParametersHolder): DealsHomeViewModelAndroid {
    val viewModel = scope.get<DealsHomeViewModel>(qualifier = null, parameters = null)
    return DealsHomeViewModelAndroid(viewModel)
  }
}
