/*
 * Turns the ViewAllProductsViewModel from the given Koin scope into an
 * AndroidViewAllProductsViewModel on each call. Lookup parameters in the holder are not consulted.
 */
package app.flyers.di

import com.caltano.platform.flyers.presentation.allproducts.AndroidViewAllProductsViewModel
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewAllProductsViewModelFactory : Function2<Scope, ParametersHolder, AndroidViewAllProductsViewModel> {
  override fun invoke(scope: Scope, holder: ParametersHolder): AndroidViewAllProductsViewModel = AndroidViewAllProductsViewModel(
      scope.get<ViewAllProductsViewModel>(),
  )
}
