/*
 * Builds the store details view model for Koin: an Android wrapper around the shared default one,
 * fed wholly from the calling scope.
 */
package storelocator

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.priretix.presentation.storedetails.AndroidStoreDetailsViewModelV2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the store details' view model. */
class AndroidStoreDetailsFactory : (Scope, ParametersHolder) -> AndroidStoreDetailsViewModelV2 {
    /**
     * Each get() resolves from this scope: the dispatcher by its qualifier, the rest by inferred
     * parameter type, in constructor order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = with(scope) {
        AndroidStoreDetailsViewModelV2(
            DefaultStoreDetailsViewModelV2(
                get(viewModelDispatcher), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            ),
        )
    }
}
