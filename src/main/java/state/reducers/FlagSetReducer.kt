/*
 * Chooses a state change by kind: kind 0 starts phone verification on the sign-in state, kind 1
 * marks the cash-out input save as loading, and any other kind is a String no-op.
 */
package state.reducers

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.InputSaveState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class FlagSetReducer(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    // Setting the flag and clearing both error fields happen in one copy, so the returned state
    // never pairs isVerifyingPhone with an earlier error.
    0 -> (p1 as SignInWithPhoneModelState).copy(
      isVerifyingPhone = true,
      skipFailedWithUnauthenticatedReason = null,
      sendCodeToPhoneError = null,
    )

    1 -> (p1 as CashOutMethodsModelState).copy(inputSaveState = InputSaveState.LOADING)

    // The no-op default of the redeemed coupon card's (String) -> Unit button action
    else -> {
      p1 as String
      Unit
    }
  }
}
