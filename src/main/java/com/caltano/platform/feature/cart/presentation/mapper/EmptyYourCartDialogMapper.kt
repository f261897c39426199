/*
 * Builds the view state for the dialog that confirms emptying the cart. It is a modal without an
 * icon, with a title, a description, a cancel button and a confirm button, all texts read from
 * stringProvider.
 */
package com.caltano.platform.feature.cart.presentation.mapper

import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

public fun emptyYourCartDialogViewState(
    stringProvider: SwiftlyStringProvider,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
): SwiftlyDialogViewState.ModalNoIcon {
    // The dismiss request runs the same onDismiss as the cancel button, so both ways out behave
    // alike; only the confirmation button runs onConfirm. The strings are read once here, so the
    // state keeps those texts after it is built.
    return SwiftlyDialogViewState.ModalNoIcon(
        title = stringProvider.string(Strings.cart_empty_your_cart_dialog_title),
        description = stringProvider.string(Strings.cart_empty_your_cart_dialog_description),
        buttons = listOf(
            ModalButtonViewState(
                "ModalButtonViewState.cancelEmptyCart",
                text = stringProvider.string(Strings.common_cancel),
                onClick = onDismiss,
                role = ModalButtonRole.CANCEL
            ),
            ModalButtonViewState(
                "ModalButtonViewState.emptyCart",
                text = stringProvider.string(Strings.cart_empty_your_cart_dialog_action_button_text),
                onClick = onConfirm,
                role = ModalButtonRole.CONFIRMATION
            )
        ),
        onDismissRequest = onDismiss
    )
}
