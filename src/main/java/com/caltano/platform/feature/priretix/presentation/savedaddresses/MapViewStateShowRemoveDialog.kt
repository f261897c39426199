package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

/**
 * Method to show remove address dialogue.
 */
internal class MapViewStateShowRemoveDialog(
    private val receiver: DefaultInputDeliveryAddressViewModel,
) : Function0<Unit> {
  /**
   * Dismissing the dialog outside its buttons, through onDismissRequest, only closes it and keeps
   * the address.
   */
  override fun invoke() {
    // The title's string lookup casts the provider to AndroidSwiftlyStringProvider, so any other
    // provider type throws ClassCastException when the dialog is built. The button with id
    // "confirmation" shows the cancel text and only dismisses. The button with id "cancel" shows
    // the remove text and starts removal.
    receiver.`showDialog`(
        SwiftlyDialogViewState.ModalWithIconHorizontal(
            icon = SemanticIcon.Delete,
            id = "removeAddress",
            title =
                (this.receiver
                    .viewModelDependencies
                    .stringProvider as AndroidSwiftlyStringProvider)
                    .`string`(Strings.fulfillment_selector_delivery_confirmation_message),
            description =
                this.receiver
                    .viewModelDependencies
                    .stringProvider
                    .`string`(Strings.fulfillment_selector_delivery_address_removed_warning),
            buttons = listOf(ModalButtonViewState(
                id = "confirmation",
                text = this.receiver.viewModelDependencies.stringProvider.`string`(resource =
                    Strings.common_cancel),
                role = ModalButtonRole.CONFIRMATION,
                onClick = ShowRemoveAddressConfirmationDismiss(this.receiver),
            ), ModalButtonViewState(
                id = "cancel",
                text = this.receiver.viewModelDependencies.stringProvider.`string`(resource =
                    Strings.fulfillment_selector_delivery_remove),
                role = ModalButtonRole.CANCEL,
                onClick = ShowRemoveAddressConfirmationRemove(this.receiver),
            )),
            onDismissRequest = ShowRemoveAddressConfirmationDismissCancel(this.receiver),
        ),
    )
  }
}
