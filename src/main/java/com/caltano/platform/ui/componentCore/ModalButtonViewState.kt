package com.caltano.platform.ui.componentCore
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * One button of a dialog: its label, what a tap does, and its role.
 */
@Serializable
data class ModalButtonViewState(
    override val id: String,
    val text: String,
    @Polymorphic
    val onClick: () -> Unit,
    val role: ModalButtonRole? = null,
) : ViewState {
    companion object {
        @JvmStatic public fun styleSerializer(): KSerializer<*> = ModalButtonRole.serializer()
        /** The two buttons of a yes/no dialog: the cancelling one first, then the confirming one. */
        @JvmStatic
        fun defaultButtons(cancelText: String, confirmText: String, onCancel: () -> Unit, onConfirm: () -> Unit) = listOf(
            ModalButtonViewState("cancel", cancelText, onCancel, ModalButtonRole.CANCEL),
            ModalButtonViewState("confirm", confirmText, onConfirm, ModalButtonRole.CONFIRMATION),
        )
    }
}
