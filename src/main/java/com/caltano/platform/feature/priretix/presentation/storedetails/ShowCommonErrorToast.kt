package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

internal suspend fun DefaultStoreDetailsViewModelV2.showCommonErrorToast() {
    // Resets model state to defaults, keeping only userWaysToShop, before the error toast appears.
    updateState { StoreDetailsModelStateFactory.initialModelState().copy(userWaysToShop = userWaysToShop) }
    val message = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_error)
    showToastAlert(ToastAlertViewState.Error(title = message))
}
