/*
 * Maps one argument to a result chosen by caseIndex: it configures a navigation argument, marks a
 * cash-out save as succeeded, or accepts a String and does nothing.
 */
package app.koin.definitions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import com.caltano.platform.ui.cashback.cashoutmethods.InputSaveState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

class SaveSuccessLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = p as NavArgumentBuilder
                // Declares an optional String argument, so it may be absent or null.
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            1 -> (p as CashOutMethodsModelState).copy(inputSaveState = InputSaveState.SUCCESS)
            // The cast throws for null or a non-String, and otherwise nothing happens.
            2 -> { p as String; Unit }
            else -> { p as String; Unit }
        }
    }
}
