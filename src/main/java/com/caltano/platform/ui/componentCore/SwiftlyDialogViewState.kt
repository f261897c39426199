package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

/**
 * A modal dialog: a title, an optional description, its buttons and what dismissing it does. The
 * icon variants add a centred icon; ModalWithTextInput asks for one line of input.
 */
sealed class SwiftlyDialogViewState : ViewState {
    abstract val title: String
    abstract val description: String?
    abstract val buttons: List<ModalButtonViewState>
    abstract val onDismissRequest: () -> Unit

    data class ModalNoIcon(
        override val id: String = "",
        override val title: String,
        override val description: String? = null,
        override val buttons: List<ModalButtonViewState>,
        override val onDismissRequest: () -> Unit,
    ) : SwiftlyDialogViewState()

    data class ModalWithIconHorizontal(
        override val id: String = "",
        val icon: SemanticIcon,
        override val title: String,
        override val description: String? = null,
        override val buttons: List<ModalButtonViewState>,
        override val onDismissRequest: () -> Unit,
    ) : SwiftlyDialogViewState()

    data class ModalWithIconVertical(
        override val id: String = "",
        val icon: SemanticIcon,
        override val title: String,
        override val description: String? = null,
        override val buttons: List<ModalButtonViewState>,
        override val onDismissRequest: () -> Unit,
    ) : SwiftlyDialogViewState()

    /**
     * The single button carries ctaText and is added by the dialog itself.
     */
    data class ModalWithTextInput(
        override val id: String = "",
        override val title: String,
        override val description: String? = null,
        val ctaText: String,
        val inputState: SwiftlyTextInputViewState,
        override val onDismissRequest: () -> Unit,
    ) : SwiftlyDialogViewState() {
        override val buttons: List<ModalButtonViewState> = emptyList()
    }
}
