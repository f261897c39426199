/*
 * Builds the store locator map's view model for Koin the same way: the Android wrapper over the
 * default map view model, every argument resolved from the scope.
 */
package storelocator

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definition of the store locator map's view model. */
class AndroidStoreLocatorMapFactory : (Scope, ParametersHolder) -> AndroidStoreLocatorMapViewModel {
    /**
     * The dispatcher comes by qualifier; the other gets are typed by the constructor's parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = with(scope) {
        AndroidStoreLocatorMapViewModel(
            DefaultStoreLocatorMapViewModel(
                get(viewModelDispatcher), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            ),
        )
    }
}
