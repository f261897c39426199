/*
 * Groups small callbacks chosen by kind. They call a string callback with "Action", type a
 * navigation argument as a string, or mark a forgot-password state as sending with its error
 * cleared.
 */
package app.functions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel

class ForgotPasswordLambdas(private val kind: Int): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> (p1 as Function1<String, Unit>)("Action")
            1 -> { (p1 as NavArgumentBuilder).type = NavType.StringType }
            2 -> (p1 as String).let {  }
            // The nested copy keeps every other commonState field unchanged.
            3 -> (p1 as DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState).copy(commonState = p1.commonState.copy(error = null), isSendingEmail = true)
            else -> (p1 as String).let {  }
        }
    }
}
