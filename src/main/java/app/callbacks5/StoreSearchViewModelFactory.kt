package app.callbacks5

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewModel
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin definition of the store search screen's Android view model (variant 1, the one the
 * priretix module registers): it wraps the FulfillmentStoreSearchScreenViewModel that the scope
 * resolves.
 */
class StoreSearchViewModelFactory(val variant: Int) : (Scope, ParametersHolder) -> AndroidFulfillmentStoreSearchScreenViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidFulfillmentStoreSearchScreenViewModel =
        AndroidFulfillmentStoreSearchScreenViewModel(scope.get<FulfillmentStoreSearchScreenViewModel>())
}
