package app.di6

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse

// Two callbacks share this class; the selector picks the one that runs.
class CartDataLambda private constructor(val selector: Int) : (Any?) -> Any? {

    /**
     * The primary constructor is private, so only selectors 0 and 1 can be built.
     */
    constructor() : this(0)

    // The data source is not kept; this constructor only selects the cart mapping.
    constructor(source: DefaultCartRemoteDataSource) : this(1)

    /**
     * Selector 0 clears message and error but keeps initError; selector 1 parses a cart response.
     */
    override fun invoke(input: Any?): Any? =
        when (selector) {
            0 -> (input as CompleteShopperAccountModelState).copy(
                toastAlertViewState = null,
            )
            else -> DefaultCartRemoteDataSource.mapCartResponse(input as ShoppingCartResponse)
        }
}
