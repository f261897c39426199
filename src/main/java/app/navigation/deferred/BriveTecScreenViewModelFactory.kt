package app.navigation.deferred

import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that ignores its parameters. It wraps the BriveTecPageViewModel found in the
 * scope and looks it up again on every call.
 */
internal class BriveTecScreenViewModelFactory : Function2<Scope, ParametersHolder, AndroidBriveTecPageScreenViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): AndroidBriveTecPageScreenViewModel {
    return AndroidBriveTecPageScreenViewModel(scope.get<BriveTecPageViewModel>())
  }
}
