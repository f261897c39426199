/*
 * Shows a generic error toast built from the localized common error string.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * The localized text doubles as the toast id.
 */
private suspend fun DefaultInputDeliveryAddressViewModel.showCommonErrorToast() {
    // Fetched through the view model's string provider on every call rather than stored.
    val commonErrorString = viewModelDependencies.stringProvider.string(Strings.common_error)
    showToastAlert(
        ToastAlertViewState.Error(
            id = commonErrorString,
            title = commonErrorString
        )
    )
}
