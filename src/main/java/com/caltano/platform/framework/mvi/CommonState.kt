package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * Common state used to manage common indicators or errors.
 */

public data class CommonState(
    val dataLoadState: LoadState = LoadState.Initialized,
    val error: Error? = null,
    val toastAlertViewState: ToastAlertViewState? = null,
    val dialogViewState: SwiftlyDialogViewState? = null,
    val bottomSheetViewState: SwiftlyBottomSheetViewState? = null,
    val appRatingVisible: Boolean = false,
    val spinnerViewState: SwiftlySpinnerViewState? = null,
    val hasSuccessfullyLoaded: Boolean = false,
) {
    // Loading is shown until the first successful load, afterwards only while refreshing.
    val showLoading: Boolean
        get() = !hasSuccessfullyLoaded || (dataLoadState as? LoadState.Loading)?.isRefreshing == true
}
