/*
 * Holds five callbacks chosen by selector: a sign-up state update, a magic-link state update, a
 * shopper-ID extraction, a String pass-through and the cart response mapping. The data-source
 * constructor passes 4, which falls to the else branch, as does any selector not listed.
 */
package app.di6

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.domain.auth.custom.GetShopperIdResult
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.swiftlyservice.consumer.model.ShopperRootValue
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

// Several callbacks share this class; the selector picks the one that runs.
class ShopperMapperLambda(val selector: Int) : (Any?) -> Any? {

    // The data source is not kept; this constructor only selects the cart mapping.
    constructor(source: DefaultCartRemoteDataSource) : this(4)

    override fun invoke(input: Any?): Any? =
        when (selector) {
            0 -> (input as CompleteShopperAccountModelState).copy(
                signUpError = CompleteShopperAccountSignUpError.Generic,
            )
            // Clears only the skip-failure reason; all other fields are copied unchanged.
            1 -> (input as FirebaseMagicLinkLoginViewModelState).copy(
                skipFailedWithUnauthenticatedReason = null,
            )
            2 -> {
                val dto = input as ShopperRootValue
                // Takes the ID from the nested embedded account attributes and the anonymous flag
                // from the shopper object. For example, a DTO whose account id is "a1" and whose
                // shopper.anonymous is false yields GetShopperIdResult("a1", false).
                GetShopperIdResult(
                    dto.embedded.account.attributes.id,
                    dto.shopper.anonymous,
                )
            }
            3 -> input as String
            else -> DefaultCartRemoteDataSource.mapCartResponse(input as ShoppingCartResponse)
        }
}
