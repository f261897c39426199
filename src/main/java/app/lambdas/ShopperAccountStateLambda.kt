/*
 * Dispatches on id to three small state functions. Id 0 checks that the argument is a
 * DuplicateEntry and discards it. Id 1 marks the account state as signed up. Any other id accepts
 * Unit and returns Unit.
 */
package app.lambdas

import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState

class ShopperAccountStateLambda(
    val id: Int
) : (Any) -> Any {
    override fun invoke(p1: Any) = when (id) {
        0 -> {
            p1 as DatabaseError.DuplicateEntry
            Unit
        }

        1 -> {
            p1 as CompleteShopperAccountModelState
            // The copy leaves every other field of the account state as it was.
            p1.copy(isSignUpComplete = true)
        }

        else -> {
            p1 as Unit
            Unit
        }
    }
}
