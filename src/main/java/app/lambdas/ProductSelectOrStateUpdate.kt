/*
 * Uses a captured value to do one of three things, chosen by kind. Kind 0 reads a shopping list's
 * products. Kind 1 marks a coupons menu state as failed. Any other kind sets a reward on a reward
 * details state.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuModelState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsModelState

class ProductSelectOrStateUpdate(val value: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val dto = value as ShoppingListDto
            val db = p1 as SwiftlyShoppingListDb
            // Selects the products whose list id is the captured DTO's id, and runs the query at
            // once to return a list.
            db.productQueries.selectProducts(dto.id).executeAsList()
        }
        // The captured value becomes the error of a Failed load state. A null value is allowed and
        // gives a failure with no error.
        1 -> (p1 as CouponsCategoryMenuModelState).copy(commonState = CommonState(LoadState.Failed, value as Error?))
        else -> (p1 as RewardDetailsModelState).copy(reward = value as Reward?)
    }
}
