package app.callbacks5

import com.caltano.platform.feature.priretix.presentation.PrireTixViewModel
import com.caltano.platform.priretix.presentation.AndroidPrireTixViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin definition of the fulfilment selector's Android view model (variant 1, the one the
 * priretix module registers): it wraps the PrireTixViewModel that the scope resolves.
 */
class SelectorViewModelFactory(val variant: Int) : (Scope, ParametersHolder) -> AndroidPrireTixViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidPrireTixViewModel =
        AndroidPrireTixViewModel(scope.get<PrireTixViewModel>())
}
