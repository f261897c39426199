/*
 * Shows an error toast whose title is the shared common error string.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

internal suspend fun DefaultStoreDetailsViewModelV2.showCommonErrorToast() {
    // The lookup goes through AndroidSwiftlyStringProvider, so the injected provider is cast to
    // that type first.
    val message = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_error)
    showToastAlert(ToastAlertViewState.Error(title = message))
}
