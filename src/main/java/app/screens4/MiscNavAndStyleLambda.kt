/*
 * Gathers small callbacks: a navigation argument set up as an optional string, a no-op coupon tap
 * action, a restorer that rebuilds a LineHeightStyle from a saved list, and a state reducer that
 * marks the store update as loaded.
 */
package app.screens4

import androidx.compose.ui.text.style.LineHeightStyle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class MiscNavAndStyleLambda : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
        // With a default set, the route can be opened without this argument.
        p1.defaultValue = ""
    }
}


/**
 * The no-op default of the expired card's tap action.
 */
class ExpiredCouponTapLambda : (String) -> Unit {
    override fun invoke(it: String) = Unit
}

class LineHeightStyleRestoreLambda : (Any?) -> LineHeightStyle {
    // Restores a style saved as [alignment, trim, mode].
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): LineHeightStyle {
        // The list must hold alignment, trim and mode in that order; a shorter list, a wrong type
        // or a null entry throws.
        val list = p1 as List<Any>
        val alignment = (list[0] as LineHeightStyle.Alignment?)!!
        val trim = (list[1] as LineHeightStyle.Trim?)!!
        val mode = (list[2] as LineHeightStyle.Mode?)!!
        return LineHeightStyle(alignment, trim, mode)
    }
}

class StoreLocatorLoadedLambda : (StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState {
    /**
     * Only storeUpdateState changes; every other field is copied as is.
     */
    override fun invoke(p1: StoreLocatorMapViewModelState): StoreLocatorMapViewModelState = p1.copy(storeUpdateState = LoadState.Loaded)
}
