/*
 * Lists the user events of the update-shopper-account screen as MVI intents: field edits carry an
 * input id and the new value, while button presses, date-picker dismissal and the confirm-or-skip
 * choice about logging in with an existing account carry no data.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.framework.mvi.Intent

sealed class UpdateShopperAccountIntent : Intent {

    data class OnTextChanged(
        val inputId: String,
        val newTextValue: String,
    ) : UpdateShopperAccountIntent()

    data class OnDateChanged(
        val inputId: String,
        val newDateValue: ShopperAttributeInput.DateValue?,
    ) : UpdateShopperAccountIntent()

    data object OnShowDatePickerPressed : UpdateShopperAccountIntent()

    data object OnDatePickerDismissed : UpdateShopperAccountIntent()

    data object OnSavePressed : UpdateShopperAccountIntent()

    data object OnScanPressed : UpdateShopperAccountIntent()

    data object OnGoToLoginWithExistingAccountConfirmed : UpdateShopperAccountIntent()

    data object OnGoToLoginWithExistingAccountSkipped : UpdateShopperAccountIntent()
}
