/*
 * Dispatches on caseIndex: case 0 converts Int dp to pixels with the ToggleLayoutView target's
 * context, case 1 copies itemType and id from NearbyStoresArguments into a model state, case 2
 * puts target in a Triple's first slot, and other cases write LayoutCoordinates into a
 * MutableState and return Unit.
 */
package app.compose.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState
import com.urbanairship.android.layout.util.ResourceUtils
import com.urbanairship.android.layout.view.ToggleLayoutView

class SwitchedViewFunction(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (this.caseIndex) {
            0 -> {
                // The bare cast smart-casts target to ToggleLayoutView for the lines below.
                this.target as ToggleLayoutView
                val p1 = p1 as Int
                ResourceUtils.dpToPx(p1, this.target.context)
            }
            1 -> (this.target as NearbyStoresArguments).let { arguments ->
                (p1 as NearbyStoresModelState).copy(itemType = arguments.itemType, id = arguments.id)
            }
            2 -> (p1 as Triple<Any?, Any?, Any?>).copy(first = this.target)
            else -> {
                (this.target as MutableState<LayoutCoordinates?>).value = p1 as LayoutCoordinates?
            }
        }
}
