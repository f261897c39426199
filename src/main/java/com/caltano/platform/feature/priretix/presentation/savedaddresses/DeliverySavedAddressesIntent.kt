/*
 * The saved addresses screen sends a single intent, which is the confirm button press.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.Intent

public sealed class DeliverySavedAddressesIntent : Intent {
    public data object OnConfirmButtonClicked : DeliverySavedAddressesIntent()
}
