/*
 * Defines the actions the delivery-address input screen emits: saving a new address, updating or
 * removing one by id, and field edits.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.Intent

sealed class InputDeliveryAddressIntent : Intent {
    data object OnSaveNewAddress: InputDeliveryAddressIntent()
    data class OnUpdateAddress(val id: String): InputDeliveryAddressIntent()
    data class OnRemoveAddress(val id: String): InputDeliveryAddressIntent()

    /**
     * Pairs the edited field's inputId with the text entered there.
     */
    data class OnInputUpdate(val inputId: String, val inputText: String): InputDeliveryAddressIntent()
}
