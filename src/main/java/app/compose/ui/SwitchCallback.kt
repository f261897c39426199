package app.compose.ui

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState

internal class SwitchCallback(private val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind above 4 treats p1 as a string callback and calls it with "SearchHistory".
     */
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            // Places nothing
            0 -> Unit
            1 -> {
                (p1 as CommonState).copy(dataLoadState = LoadState.Loading(isRefreshing = false))
            }
            2 -> {
                // nothing required here
                Unit
            }
            // The value gets a list prefix, e.g. "abc" becomes "  - abc" and null becomes "  -
            // null".
            3 -> "  - $p1"
            // The no-op default of the clipping coupon card's (String) -> Unit action
            4 -> {
                p1 as String
                Unit
            }
            else -> {
                (p1 as (String) -> Unit)("SearchHistory")
                Unit
            }
        }
}
