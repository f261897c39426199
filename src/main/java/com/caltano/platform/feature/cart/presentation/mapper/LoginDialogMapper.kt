/*
 * Builds the view state for a modal, shown from the cart, that asks the user to sign up or sign
 * in. It has a title and no icon, plus a not-now button and a sign-up-or-sign-in button wired to
 * the caller's callbacks.
 */
package com.caltano.platform.feature.cart.presentation.mapper

import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

public fun anonymousLoginDialogViewState(
    stringProvider: SwiftlyStringProvider,
    onLoginDialogDismissed: () -> Unit,
    onSignUpDialogActionClicked: () -> Unit
): SwiftlyDialogViewState.ModalNoIcon {
    return SwiftlyDialogViewState.ModalNoIcon(
        title = stringProvider.string(Strings.cart_signup_dialog_title),
        description = null,
        buttons = listOf(
            ModalButtonViewState(
                "ModalButtonViewState.cancellation",
                text = stringProvider.string(Strings.cart_signup_dialog_not_now),
                onClick = onLoginDialogDismissed,
                role = ModalButtonRole.CANCEL
            ),
            ModalButtonViewState(
                "ModalButtonViewState.signupsignin",
                text = stringProvider.string(Strings.coupons_signin_dialog_signup_or_signin),
                onClick = onSignUpDialogActionClicked,
                role = ModalButtonRole.CONFIRMATION
            )
        ),
        onDismissRequest = onLoginDialogDismissed
    )
}
