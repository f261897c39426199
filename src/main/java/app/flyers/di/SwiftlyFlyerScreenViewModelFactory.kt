/*
 * Wraps the SwiftlyFlyerScreenViewModel that the Koin scope supplies in an
 * AndroidSwiftlyFlyerScreenViewModel. Koin fails the lookup if no definition for the inner type
 * exists, and holder parameters are ignored.
 */
package app.flyers.di

import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SwiftlyFlyerScreenViewModelFactory :
  Function2<Scope, ParametersHolder, AndroidSwiftlyFlyerScreenViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AndroidSwiftlyFlyerScreenViewModel {
      return AndroidSwiftlyFlyerScreenViewModel(scope.get<SwiftlyFlyerScreenViewModel>())
    }
  }
