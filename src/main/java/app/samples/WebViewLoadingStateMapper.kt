package app.samples

import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.framework.mvi.LoadState

class WebViewLoadingStateMapper(
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Index 0 ignores its String, and so does any index above 1 (a failed coupon card's tap).
     */
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as String).let { }
        // Sets loading as a refresh and copies every other field unchanged.
        1 -> (p1 as WebViewComponentModelState).let { state ->
                state.copy(commonState = state.commonState.copy(dataLoadState = LoadState.Loading(isRefreshing = true)))}
        else -> (p1 as String).let { }
    }
}
