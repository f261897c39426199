/*
 * Holds one captured value and applies one of six actions, picked by arity, to the invoked
 * argument. The actions are a coupon category reset, a width capture into a Compose state, an
 * automation schedule transition, a cashback rebate update, a config reload and a radio selection.
 * Each branch casts both captured and p1 to its own types, so a wrong pairing fails with
 * ClassCastException at call time. Branches that update immutable state return a copy, and the
 * width branch returns Unit.
 */
package app.state.reducers2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryArguments
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.RadioInputInfo
import com.urbanairship.android.layout.model.RadioInputModel
import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.engine.AutomationScheduleState

// Runs one of several updates, chosen by [arity], on the invoked value.
public class MixedActionFunction(val captured: Any?, val arity: Int) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? = when(arity) {
        // Copies the selected id and the empty-category override from the captured arguments and
        // clears availableCategories to null.
        0 -> {
            val externalArgs = captured as CouponCategoryArguments
            (p1 as CouponCategoryModelState).copy(selectedCategoryId = externalArgs.selectedCategoryId, availableCategories = null, overrideHideEmptyCategory = externalArgs.overrideHideEmptyCategory)
        }
        // Writes the measured width into the captured state, so a width of 320 becomes Dp(320f).
        1 -> {
            (captured as MutableState<Dp?>).value = Dp((p1 as LayoutCoordinates).size.width.toFloat())
            Unit
        }
        2 -> {
            val scheduleData = p1 as AutomationScheduleData
            // Read once, so the expiry check and whichever transition follows use the same
            // timestamp.
            val currentTimeMillis = System.currentTimeMillis()
            // A prepared schedule goes back to paused or idle, or is finished once over its limit or expired.
            if (scheduleData.isInState(listOf(AutomationScheduleState.PREPARED))) {
                if (!scheduleData.isOverLimit() && !scheduleData.isExpired(currentTimeMillis)) {
                    if (scheduleData.b.k != null) {
                        scheduleData.paused(currentTimeMillis)
                    } else {
                        scheduleData.idle(currentTimeMillis)
                    }
                } else {
                    scheduleData.finished(currentTimeMillis)
                }
            }
            // The same instance is returned in every case, including when it was not PREPARED.
            scheduleData
        }
        3 -> {
            val boosts = captured as Map<String, String>
            (p1 as CashbackBalanceV2ModelState).copy(loadingRebates = boosts)
        }
        4 -> {
            (captured as DefaultMutableConfigurationViewModel).reloadMutableConfigs(p1 as MutableConfigurationState)
        }
        else -> {
            // Reached for any arity outside 0 to 4.
            val selectedInfo = captured as RadioInputModel
            val currentState = p1 as State.Radio
            val info = selectedInfo.a as RadioInputInfo
            currentState.copy(selectedItem = State.Radio.Selected(null, info.e, info.f))
        }
    }
}
