/*
 * Reports whether a screen view state equals a default CommonScreenViewState built from the given
 * top bar state. In that default, pullToRefreshEnabled is set to showLoading.
 */
package app.viewstate

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState

object ScreenViewStateChecks {
    fun isDefaultScreenState(
        topBarViewState: SwiftlyTopBarViewState,
        showLoading: Boolean,
        screenViewState: CommonScreenViewState,
    ) = screenViewState == CommonScreenViewState(
        topBarViewState = topBarViewState,
        pullToRefreshEnabled = showLoading,
    )
}
