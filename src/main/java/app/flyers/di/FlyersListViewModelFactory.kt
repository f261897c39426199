/*
 * Supplies an AndroidFlyersListViewModel by wrapping the FlyersListViewModel found in the passed
 * Koin scope. The holder's parameters are never read, so every call resolves the same way.
 */
package app.flyers.di

import com.caltano.platform.flyers.presentation.list.AndroidFlyersListViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FlyersListViewModelFactory : Function2<Scope, ParametersHolder, AndroidFlyersListViewModel> {
  override fun invoke(scope: Scope, holder: ParametersHolder): AndroidFlyersListViewModel {
    return AndroidFlyersListViewModel(scope.get<FlyersListViewModel>())
  }
}
