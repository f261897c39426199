/*
 * Holds two function objects. One copies the divider and cashback balance flags from its arguments
 * into a cashback balance status state. The other logs a breadcrumb naming the error when there is
 * no shopper ID.
 */
package app.loyalty2

import com.caltano.platform.data.auth.firebase.ShopperAccountFirebaseSessionRepository
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusArguments
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusModelState

public class CashbackStateOrErrorHandler(public val arguments: CashbackBalanceStatusArguments) :
    (CashbackBalanceStatusModelState) -> CashbackBalanceStatusModelState {
    public override fun invoke(currentState: CashbackBalanceStatusModelState): CashbackBalanceStatusModelState =
        currentState.copy(showDivider = arguments.showDivider, showCashbackBalance = arguments.shouldShowCashbackBalance)
}

public class ShopperIdErrorLogger(private val repository: ShopperAccountFirebaseSessionRepository) :
    (Error) -> Error {
    public override fun invoke(error: Error): Error {
        repository.swiftlyLogger.breadcrumb("FB no shopperID: $error")
        // Returning the input unchanged makes this a pass-through that only adds the log.
        return error
    }
}
