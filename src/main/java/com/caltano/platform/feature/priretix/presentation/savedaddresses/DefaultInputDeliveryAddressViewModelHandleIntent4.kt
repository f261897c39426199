package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * Routing is cleared first so the generic error toast is not paired with a pending navigation; the
 * localized text doubles as the toast id.
 */
private suspend fun DefaultInputDeliveryAddressViewModel.showCommonErrorToast() {
    updateState {
        copy(routing = null)
    }

    val commonErrorString = viewModelDependencies.stringProvider.string(Strings.common_error)
    showToastAlert(
        ToastAlertViewState.Error(
            id = commonErrorString
        )
    )
}
