/*
 * Applies a small change chosen by caseIndex. It sets up a Boolean navigation argument that
 * defaults to true, turns on a loading or dialog flag in one of two model states, or gives a
 * redeemed coupon card's secondary action.
 */
package app.koin.definitions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class StateUpdateLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = p as NavArgumentBuilder
                // Nullability is left at the builder's default here, unlike SaveFailureLambda case
                // 0, which sets it to false explicitly.
                builder.type = NavType.BoolType
                builder.defaultValue = true
                Unit
            }

            // Copy with loading turned on (the model's loading flag). The other fields are unchanged.
            1 -> (p as DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState).copy(shouldHideUIAndShowLoading = true)
            // Only showDialog changes, and copy keeps the rest.
            2 -> (p as CashOutMethodsModelState).copy(showDialog = true)
            else -> SwiftlyHCouponCardViewState.Content.Redeemed.redeemedSecondaryAction(p as String)
        }
    }
}
