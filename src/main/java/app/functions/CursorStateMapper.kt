/*
 * Picks one of five conversions by kind, casting p1 and target to the types that branch expects.
 * The conversions are: a cursor row through WriteInFactory, two cashback screen state updates,
 * token data paired with a shopper id, and a string navigation argument.
 */
package app.functions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.domain.auth.custom.GetShopperIdResult
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusModelState
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

class CursorStateMapper(private val target: Any, private val kind: Int): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                    val cursor = p1 as SqlCursor
                    (target as WriteInFactory).invoke(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getBoolean(2)!!, cursor.getString(3)!!, cursor.getLong(4)!!)
                }
            1 -> (p1 as CashbackBalanceStatusModelState).copy(cashbackBalanceDetails = target as CashbackBalanceDetails)
            2 -> (p1 as FileAClaimModelState).copy(claimState = ClaimState.OfferSelection, availableRebates = target as List<Rebate>)
            3 -> Pair(target as FirebaseAuthenticator.TokenData, (p1 as GetShopperIdResult).shopperId)
            else -> (p1 as NavArgumentBuilder).run {
                    type = NavType.StringType
                    // The default is the enum name of the update's type.
                    defaultValue = (target as ForceUpdate).type.name
                }
        }
    }
}
