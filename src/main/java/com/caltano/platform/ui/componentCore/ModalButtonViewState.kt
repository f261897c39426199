package com.caltano.platform.ui.componentCore

/**
 * One button of a dialog: its label, what a tap does, and its role.
 */
data class ModalButtonViewState(
    override val id: String,
    val text: String,
    val onClick: () -> Unit,
    val role: ModalButtonRole? = null,
) : ViewState
