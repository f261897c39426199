/*
 * Applies one of three actions, picked by arity, to the invoked value: copying the common screen
 * view state into the coupon composite state, invalidating a toolbar, or setting a search query.
 */
package app.state.reducers2

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksModelState
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeModelState
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryViewState

// Runs one of several updates, chosen by [arity], on the invoked value.
public class SwitchingStateFunction(val captured: Any?, val arity: Int) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? = when(arity) {
        0 -> {
            val replacement = captured as CouponCategoryViewState
            (p1 as CouponCategoryCompositeModelState).copy(commonScreenViewState = replacement.commonScreenViewState)
        }
        // Does nothing when h is null, ignores p1 and returns Unit.
        1 -> {
            (captured as AndroidTextContextMenuToolbarProvider).h
                ?.invalidate()
            Unit
        }
        else -> {
            // Reached for any arity other than 0 or 1.
            val query = captured as String
            (p1 as TordaTecToolViewLinksModelState).copy(searchQuery = query)
        }
    }
}
