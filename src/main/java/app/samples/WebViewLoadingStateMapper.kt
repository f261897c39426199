package app.samples

import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

class WebViewLoadingStateMapper(
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Index 0 ignores its String. Any index above 1 builds a failed coupon card from p1.
     */
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as String).let { }
        // Sets loading as a refresh and copies every other field unchanged.
        1 -> (p1 as WebViewComponentModelState).let { state ->
                state.copy(commonState = state.commonState.copy(dataLoadState = LoadState.Loading(isRefreshing = true)))}
        else -> SwiftlyVCouponCardViewState.Content.Failed.noOpBrand(p1 as String)
    }
}
