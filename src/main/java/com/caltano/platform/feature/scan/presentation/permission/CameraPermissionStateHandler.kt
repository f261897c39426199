/*
 * Passes each camera permission result into the view model's state and, only for DeniedAlways,
 * also asks the view model to show a modal dialog whose actions call back into that view model.
 */
package com.caltano.platform.feature.scan.presentation.permission

import app.ui.state.PermissionStateUpdater
import com.caltano.platform.permissions.SwiftlyPermissionController.PermissionState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

/**
 * Handles permission state changes and updates view state.
 * When permission is DeniedAlways, additionally shows the always-denied dialog.
 */
internal class CameraPermissionStateHandler(
    val viewModel: DefaultCameraPermissionViewModel
) : (PermissionState) -> Unit {

    /**
     * The class is itself a (PermissionState) -> Unit, so an instance can be handed over wherever
     * such a callback is expected.
     */
    override fun invoke(permissionState: PermissionState) {
        // Every state, DeniedAlways included, updates the view state first, before any dialog is
        // requested.
        viewModel.updateState(PermissionStateUpdater(permissionState))

        if (permissionState == PermissionState.DeniedAlways) {
            // The cast lets the Strings keys be resolved, and it throws if the provider has any
            // other type.
            val provider = viewModel.stringProvider as AndroidSwiftlyStringProvider
            // Both the cancel button and a dismiss request call onPermissionDialogDismissed, so
            // only confirming reaches onPermissionDialogConfirmed.
            viewModel.showDialog(
                SwiftlyDialogViewState.ModalNoIcon(
                    title = provider.string(Strings.scan_permission_dialog_always_denied_title),
                    description = provider.string(Strings.scan_permission_dialog_always_denied_desc),
                    buttons = ModalButtonViewState.defaultButtons(
                        cancelText = provider.string(Strings.scan_permission_dialog_always_denied_no),
                        confirmText = provider.string(Strings.scan_permission_dialog_always_denied_yes),
                        onCancel = viewModel::onPermissionDialogDismissed,
                        onConfirm = viewModel::onPermissionDialogConfirmed
                    ),
                    onDismissRequest = viewModel::onPermissionDialogDismissed
                )
            )
        }
    }
}
