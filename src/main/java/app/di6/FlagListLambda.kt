package app.di6

import androidx.compose.foundation.lazy.LazyListScope
import app.samples.flagTextItem
import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.ui.componentCore.FakeSwiftlyFlagViewState

// Several callbacks share this class; the selector picks the one that runs.
class FlagListLambda(val selector: Int) : (Any?) -> Any? {

    // The data source is not kept; this constructor only selects the cart mapping.
    constructor(source: DefaultCartRemoteDataSource) : this(2)

    override fun invoke(input: Any?): Any? =
        when (selector) {
            // Clears the sign-up and skip errors together but keeps the toast.
            0 -> (input as CompleteShopperAccountModelState).copy(
                skipFailedWithUnauthenticatedReason = null,
                signUpError = null,
            )
            1 -> {
                val content = input as LazyListScope
                // One item per enum entry, in declaration order.
                for (state in FakeSwiftlyFlagViewState.entries) {
                    content.item(content = flagTextItem(state))
                }
                // Returns Unit so the callback still fits the shared (Any?) -> Any? type.
                Unit
            }
            else -> DefaultCartRemoteDataSource.mapCartResponse(input as ShoppingCartResponse)
        }
}
