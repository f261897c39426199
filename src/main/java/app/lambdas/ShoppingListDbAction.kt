/*
 * Does one of four things, chosen by kind. Kind 0 deletes every action row. Kind 1 maps any Error
 * to the unknown settings error. Kind 2 accepts a String and ignores it. Any other kind marks a
 * reward activation as failed.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsModelState

class ShoppingListDbAction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val db = p1 as SwiftlyShoppingListDb
            // Deletes every stored action with no filter, so no pending action is left.
            db.actionQueries.deleteAllActions()
            Unit
        }
        1 -> {
            p1 as Error
            SettingsInteractor.SettingsError.UnknownError
        }
        2 -> {
            // The cast only checks the input. The String is discarded.
            p1 as String; Unit
        }
        else -> (p1 as RewardDetailsModelState).copy(isActivateLoading = false, isActivateError = true)
    }
}
