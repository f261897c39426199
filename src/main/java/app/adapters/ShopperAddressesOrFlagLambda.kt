/*
 * Serves three roles chosen by kind. Kind 0 wraps the converted response of an address POST in
 * AddressResult.Ok. Kind 1 puts the first component view state of a captured product component
 * into a product details state. Any other kind compares a flag's title with the captured flag's
 * title.
 */
package app.adapters

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.priretix.model.AddressResult
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenModelState
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost200Response
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState

// Shared function object; [kind] selects which captured lambda body runs.
class ShopperAddressesOrFlagLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every kind except 0 and 1 uses the flag-title comparison and returns a Boolean.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Whenever the conversion returns, the result is Ok, because nothing in this branch
            // builds any other AddressResult case.
            0 ->
                AddressResult.Ok((captured as DefaultShopperAddressRemoteDataSource).toShopperAddress(
                    value as ShoppingCartApiV1AddressesPost200Response,
                ))
            // first() throws NoSuchElementException on an empty list, and the cast throws unless
            // the first entry is a SwiftlyIxmeTorViewState.
            1 ->
                (value as ProductDetailsScreenModelState).copy(
                    ixmeTorViewState =
                        (captured as ProductComponentViewState<*>).productComponentViewStates.first() as SwiftlyIxmeTorViewState,
                )
            else -> (value as Flag).title == (captured as Flag).title
        }
}
