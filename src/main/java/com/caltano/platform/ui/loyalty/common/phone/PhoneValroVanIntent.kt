/*
 * Intents for the phone number dialog: dismiss it, refresh, or press the update phone number
 * button.
 */
package com.caltano.platform.ui.loyalty.common.phone

import com.caltano.platform.framework.mvi.Intent

sealed class PhoneValroVanIntent : Intent {
    data object OnDialogDismissed : PhoneValroVanIntent()

    data object OnRefresh : PhoneValroVanIntent()

    data object OnUpdatePhoneNumberPressed : PhoneValroVanIntent()
}
