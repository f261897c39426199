package forgotpassword

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.feature.identity.compose.tenantlogin.forgotpassword.TenantForgotPasswordScreen
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordIntent
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordViewState

/**
 * The forgot-password screen as the body of its list screen: one item that draws the screen from
 * the view state and sends its two buttons to the view model as intents.
 */
class ForgotPasswordListItems(
    private val viewModel: AndroidTenantForgotPasswordViewModel,
) : (LazyListScope, TenantForgotPasswordViewState) -> Unit {
    override fun invoke(scope: LazyListScope, state: TenantForgotPasswordViewState) {
        scope.item {
            TenantForgotPasswordScreen(
                headerText = state.headerText,
                subHeaderText = state.subHeaderText,
                resendEmailButtonState = state.resendEmailButtonViewState,
                signInButtonState = state.signInButtonViewState,
                state = state.inContentAlertViewState,
                onResendEmailClick = { ResendEmailPressedAction(viewModel).invoke() },
                onSignInClick = { viewModel.onIntent(TenantForgotPasswordIntent.OnSignInPressed) },
            )
        }
    }
}
