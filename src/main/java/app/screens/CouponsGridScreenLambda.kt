package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.caltano.platform.compose.loyalty.coupons.CouponsAndRebatesGridScreen
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import kotlin.jvm.functions.Function4

// Shows the coupons and rebates grid with the list state held in the given state.
class CouponsGridScreenLambda(state: MutableState<*>) : Function4<ColumnScope, Any?, Composer, Int, Unit> {
    val state: State<*> = state

    override fun invoke(scope: ColumnScope, state: Any?, composer: Composer, idk: Int) {
        // This parameter shadows the field. The screen view state comes from here, and the list
        // state from this.state.
        val viewState = state as CouponsAndRebatesListScreenViewState

        // Bits 4–6 of idk are passed on as the first-parameter bits. For example, idk 0x30 gives
        // 0x30 shr 3 = 6, and 6 and 0xe = 6.
        CouponsAndRebatesGridScreen(
            viewState,
            this.state.value as CouponsAndRebatesListViewState,
            composer,
            idk shr 3 and 0xe
        )
    }
}
