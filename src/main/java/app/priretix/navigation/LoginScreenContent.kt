/*
 * Supplies the body of the tenant login list screen as a function of the list scope and the
 * current view state. Each call adds exactly one list item holding the whole form.
 */
package app.priretix.navigation

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.feature.identity.compose.tenantlogin.TenantLoginScreen
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginViewState

/**
 * The tenant login list content that AddressOrTenantLoginRoute hands to SwiftlyListScreen: one item
 * holding the login form, drawn from the view state.
 */
internal class LoginScreenContent : (LazyListScope, TenantLoginViewState) -> Unit {
    override fun invoke(scope: LazyListScope, state: TenantLoginViewState) {
        scope.item {
            // The click and text handlers come from the view state itself, so each new state also
            // brings its own callbacks. The alert state is passed under the parameter name state.
            TenantLoginScreen(
                headerText = state.headerText,
                subHeaderText = state.subHeaderText,
                accountText = state.accountText,
                passwordTextInputState = state.passwordInputViewState,
                forgotPasswordButtonState = state.forgotPasswordButtonViewState,
                continueButtonState = state.continueButtonViewState,
                state = state.inContentAlertViewState,
                onForgotPasswordClick = state.onForgotPasswordClick,
                onPasswordChanged = state.onPasswordChanged,
                onContinueClick = state.onContinueClick,
            )
        }
    }
}
