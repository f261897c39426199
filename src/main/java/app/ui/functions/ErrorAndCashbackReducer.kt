package app.ui.functions

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2Arguments
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

// kind selects which state update is applied with the payload
class ErrorAndCashbackReducer(
  @JvmField val payload: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(state: Any?): Any? = when (kind) {
    // Only error changes within commonState; other list state fields are kept.
    0 -> {
      val error = payload as Error
      val listState = state as BriveTecPageProductListModelState
      listState.copy(
        commonState = listState.commonState.copy(
          error = error,
        ),
      )
    }
    else -> {
      // Every kind other than 0 lands here, expecting cashback arguments and state; only
      // launchSource is copied.
      val arguments = payload as CashbackBalanceV2Arguments
      (state as CashbackBalanceV2ModelState).copy(launchSource = arguments.launchSource)
    }
  }
}
