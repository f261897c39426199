package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

/**
 * Handler for showing skip identity verification confirmation dialog.
 */
internal class SkipConfirmationHandler(
    private val viewModel: DefaultPrireTixViewModel,
) : (String) -> Unit {

    /**
     * origin is not used, so every caller gets the same dialog.
     */
    override fun invoke(origin: String) {
        // The cast throws ClassCastException if the string provider is not an
        // AndroidSwiftlyStringProvider.
        val text = viewModel.viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        // Cancel and dismissing outside both only close the dialog. Only the primary Skip button
        // runs the skip.
        val viewState = SwiftlyDialogViewState.ModalNoIcon(
            title = text.string(Strings.identity_skip_confirmation_title),
            description = text.string(Strings.identity_skip_confirmation_text),
            buttons = ModalButtonViewState.defaultButtons(
                cancelText = text.string(Strings.common_cancel),
                confirmText = text.string(Strings.common_skip),
                onCancel = viewModel::dismissDialog,
                onConfirm = ShowSkipConfirmationSkipAction(viewModel),
            ),
            onDismissRequest = viewModel::dismissDialog,
        )
        viewModel.showDialog(viewState)
    }
}
