/*
 * Turns a failed shopper-account update into screen state. A 409 request error carrying one of two
 * known conflict codes opens a no-icon modal with cancel and sign-in buttons, whose actions are
 * callback objects that hold this view model. An unknown error with a cause message becomes an
 * inline error alert. Every other error clears the alert. Where a dialog is shown, it is shown
 * before the state update.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.AccountFail
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

/**
 * Every branch clears isSigningUp, and the failure is logged once at the end whichever branch ran.
 */
@Suppress("ComplexMethod", "NestedBlockDepth", "ComplexCondition")
internal fun DefaultCompleteShopperAccountViewModel.onShopperAccountUpdateFailed(error: Error) {
    when (error) {
        is Error.Request -> {
            val statusCode = error.statusCode
            val errorCode = error.code
            // Both the status and the exact code string must match. A 409 with any other code, or
            // a phone code under another status, falls through to the final else branch.
            if (statusCode == 409 && errorCode == "phone_already_exists") {
                // The cast throws ClassCastException if the injected provider is not an
                // AndroidSwiftlyStringProvider, before any dialog, state change or log call
                // happens.
                val swiftlyStringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                val title = swiftlyStringProvider.string(resource = Strings.auth_phone_number_edit_title)
                val description = swiftlyStringProvider.string(resource = Strings.auth_phone_number_edit_description)
                val signIn = swiftlyStringProvider.string(Strings.email_already_exists_error_sign_in)
                val cancel = swiftlyStringProvider.string(resource = Strings.common_cancel)
                // Cancel and confirm each get their own callback, and dismissing the modal by
                // other means goes to a third, separate callback passed as onDismissRequest.
                val buttons = ModalButtonViewState.defaultButtons(
                    cancelText = cancel,
                    confirmText = signIn,
                    onCancel = PhoneAlreadyExistsDismissCallback(this),
                    onConfirm = PhoneAlreadyExistsLoginCallback(this)
                )
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = title,
                        description = description,
                        buttons = buttons,
                        onDismissRequest = PhoneAlreadyExistsDismissAlternateCallback(this)
                    )
                )
                updateState { copy(isSigningUp = false) }
            } else if (statusCode == 409 && errorCode == "email_already_exists") {
                val swiftlyStringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                val title = swiftlyStringProvider.string(Strings.common_error)
                val description = swiftlyStringProvider.string(resource = Strings.email_already_exists_error_subtitle)
                val signIn = swiftlyStringProvider.string(Strings.email_already_exists_error_sign_in)
                val cancel = swiftlyStringProvider.string(resource = Strings.common_cancel)
                val buttons = ModalButtonViewState.defaultButtons(
                    cancelText = cancel,
                    confirmText = signIn,
                    onCancel = EmailAlreadyExistsDismissCallback(this),
                    onConfirm = EmailAlreadyExistsLoginCallback(this)
                )
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = title,
                        description = description,
                        buttons = buttons,
                        onDismissRequest = EmailAlreadyExistsDismissAlternateCallback(this)
                    )
                )
                updateState { copy(isSigningUp = false) }
            } else {
                // Setting the alert to null drops any alert left from an earlier failure, so only
                // the signing-up flag and a cleared alert remain.
                updateState { copy(isSigningUp = false, toastAlertViewState = null) }
            }
        }

        is Error.Unknown -> {
            // Both the cause and its message may be null, and either gives a null alert. For
            // example, a cause with message "timeout" yields an error alert titled "timeout".
            val errorMessage = error.cause?.message
            updateState { copy(isSigningUp = false, toastAlertViewState = errorMessage?.let { InContentAlertViewState.Error(title = it) }) }
        }

        else ->
            updateState { copy(isSigningUp = false, toastAlertViewState = null) }
    }
    // The reason embeds the error through string interpolation, so its text depends on that error
    // type's toString.
    viewModelDependencies.logger.logEvent(AccountFail(errorReason = "failed complete shopper account update $error"))
}
