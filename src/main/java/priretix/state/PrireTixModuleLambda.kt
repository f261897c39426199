/*
 * Packs three unrelated behaviours behind one (Any?) -> Any function object. The constructor's
 * variant fixes the behaviour, which is then applied to whatever argument arrives. The argument's
 * runtime type must match the variant, because each branch casts it directly and a mismatch throws
 * ClassCastException. The return type also differs by variant, so callers must cast the result
 * back.
 */
package priretix.state

import app.callbacks5.SelectorViewModelFactory
import app.callbacks5.StoreSearchViewModelFactory
import app.di.modules3.NavigationRouterAndViewModelFactory
import app.di.modules3.TordaTecToolConfigViewModelFactory
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModelState
import com.caltano.platform.priretix.presentation.AndroidPrireTixViewModel
import com.caltano.platform.priretix.presentation.delivery.AndroidInputDeliveryAddressViewModel
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel
import com.caltano.platform.priretix.presentation.storedetails.AndroidStoreDetailsViewModelV2
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.urbanairship.actions.ActionRunRequest
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import storelocator.AndroidStoreDetailsFactory
import storelocator.AndroidStoreLocatorMapFactory

/**
 * Shared lambda body: [variant] 0 selects pickup on a state, 1 declares the fulfillment selector
 * view model factories on a module, anything else builds an action run request from a string.
 */
class PrireTixModuleLambda(
    val variant: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any =
        when (variant) {
            // Returns a new state equal to the input except that pickup is the selected method,
            // and the input object is not modified.
            0 -> (arg as PrireTixViewModelState).copy(selectedFulfillmentMethod = FulfillmentMethod.PICKUP)
            1 -> {
                val module = arg as Module
                // These Definition casts are unchecked because of type erasure. A factory that
                // produces the wrong type would therefore fail only later, when its result is
                // used, not at this cast.
                module.factory<AndroidFulfillmentStoreSearchScreenViewModel>(definition = StoreSearchViewModelFactory(1) as Definition<AndroidFulfillmentStoreSearchScreenViewModel>)
                module.factory<AndroidPrireTixViewModel>(definition = SelectorViewModelFactory(1) as Definition<AndroidPrireTixViewModel>)
                module.factory<AndroidInputDeliveryAddressViewModel>(definition = NavigationRouterAndViewModelFactory(3) as Definition<AndroidInputDeliveryAddressViewModel>)
                module.factory<AndroidDeliverySavedAddressesViewModel>(definition = TordaTecToolConfigViewModelFactory(1) as Definition<AndroidDeliverySavedAddressesViewModel>)
                module.factory<AndroidStoreLocatorMapViewModel>(definition = AndroidStoreLocatorMapFactory())
                module.factory<AndroidStoreDetailsViewModelV2>(definition = AndroidStoreDetailsFactory())
                // Registering the factories is a side effect on the module, so this branch yields
                // Unit.
                Unit
            }
            else -> ActionRunRequest.createRequest(arg as String)
        }
}
