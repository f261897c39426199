/*
 * Applies one of four actions, picked by arity, to the invoked value. It selects a coupon category
 * from an OnCategoryChanged intent, stores a measured width, clears enum options through the view
 * model, or selects a radio toggle. Each branch casts captured and p1 to its own types.
 */
package app.state.reducers2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryIntent
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.RadioInputToggleLayoutInfo
import com.urbanairship.android.layout.model.RadioInputToggleLayoutModel

// Runs one of several updates, chosen by [arity], on the invoked value.
public class ToggleStateFunction(val captured: Any?, val arity: Int) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? = when(arity) {
        0 -> {
            (p1 as CouponCategoryModelState).copy(selectedCategoryId = (captured as CouponCategoryIntent.OnCategoryChanged).categoryId)
        }
        // Stores the layout's width as a Dp, so 200 becomes Dp(200f), and returns Unit.
        1 -> {
            (captured as MutableState<Dp?>).value = Dp((p1 as LayoutCoordinates).size.width.toFloat())
            Unit
        }
        // The result is whatever clearEnumOptions returns.
        2 -> {
            (captured as DefaultMutableConfigurationViewModel).clearEnumOptions(p1 as MutableConfigurationState)
        }
        else -> {
            // Reached for any arity other than 0, 1 or 2.
            val selectedInfo = captured as RadioInputToggleLayoutModel
            val currentState = p1 as State.Radio
            val info = selectedInfo.a as RadioInputToggleLayoutInfo
            currentState.copy(selectedItem = State.Radio.Selected(info.a.a, info.h, info.f))
        }
    }
}
