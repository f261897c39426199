/*
 * Holds two private helpers for the tenant login state: a semantics block that gives an element
 * the checkbox role, and a copy that clears the shared error.
 */
package app.compose.chips

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState

private val checkboxRoleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    role = Role.Checkbox
}

/**
 * Only the error is reset. The rest of commonState and of the model state is carried over
 * unchanged.
 */
private fun TenantLoginModelState.onErrorClearAfterInteraction(): TenantLoginModelState =
    copy(
        commonState = commonState.copy(
            error = null,
        ),
    )
