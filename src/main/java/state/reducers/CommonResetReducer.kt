/*
 * Applies a reset chosen by kind: kind 0 drops the sign-in spinner, kind 2 clears both cash-out
 * input error flags, and kind 1, kind 3 and any other value are String-taking no-ops that return
 * Unit.
 */
package state.reducers

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

class CommonResetReducer(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> (p1 as SignInWithPhoneModelState).copy(commonState = p1.commonState.copy(spinnerViewState = null))

    1 -> {
      // The cast throws unless p1 is a non-null String; otherwise kind 1 does nothing.
      p1 as String
      Unit
    }

    2 -> (p1 as CashOutMethodsModelState).copy(isVenmoInputInvalid = false, isPaypalInputInvalid = false)

    // The no-op default button action of SwiftlyHCouponCardViewState.Content.Redeemed
    3 -> {
      p1 as String
      Unit
    }

    // The no-op default tap of TopBarTrailingContent.Icon
    else -> {
      p1 as String
      Unit
    }
  }
}
