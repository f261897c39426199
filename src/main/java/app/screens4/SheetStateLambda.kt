/*
 * Gathers small callbacks: a navigation argument set up as an optional string, a sheet-change
 * check that never vetoes, a no-op coupon button action, and a reducer that marks the store update
 * as failed.
 */
package app.screens4

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class SheetStateLambda : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
        p1.defaultValue = ""
    }
}


@OptIn(ExperimentalMaterial3Api::class)
object SheetValueConfirmLambda : (SheetValue) -> Boolean {
    /**
     * Returning true for every value means no sheet state change is ever refused.
     */
    override fun invoke(p1: SheetValue): Boolean = true
}

// The no-op default of the expired card's button action.
class ExpiredCouponButtonLambda : (String) -> Unit {
    override fun invoke(it: String) = Unit
}

class StoreLocatorFailedLambda : (StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState {
    /**
     * Only storeUpdateState changes to Failed; all other fields are kept.
     */
    override fun invoke(p1: StoreLocatorMapViewModelState): StoreLocatorMapViewModelState = p1.copy(storeUpdateState = LoadState.Failed)
}
