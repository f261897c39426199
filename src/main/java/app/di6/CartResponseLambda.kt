package app.di6

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

// Several callbacks share this class; the selector picks the one that runs.
class CartResponseLambda(val selector: Int) : (Any?) -> Any? {

    // The data source is not kept; this constructor only selects the cart mapping.
    constructor(source: DefaultCartRemoteDataSource) : this(2)

    /**
     * Every selector from 2 up reads a cart response; the data-source constructor picks 2.
     */
    override fun invoke(input: Any?): Any? =
        when (selector) {
            // Only initError is cleared; message and error are kept.
            0 -> (input as CompleteShopperAccountModelState).copy(signUpError = null)
            1 -> input as String
            else -> DefaultCartRemoteDataSource.mapCartResponse(input as ShoppingCartResponse)
        }
}
