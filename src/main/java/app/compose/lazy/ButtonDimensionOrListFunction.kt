/*
 * Dispatches on caseIndex: case 0 turns an Int dp value into a Float pixel size from the target
 * View's display metrics, and any other case returns a copy of a NearbyStoresModelState whose
 * store list is replaced by target.
 */
package app.compose.lazy

import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState
import android.util.TypedValue
import android.view.View
import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore

class ButtonDimensionOrListFunction(
    val target: Any, val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            // The button layout view's density converts dp to px (TypedValue.COMPLEX_UNIT_DIP).
            0 -> TypedValue.applyDimension(1, (p1 as Int).toFloat(), (this.target as View).context.resources.displayMetrics)
            else -> (p1 as NearbyStoresModelState).copy(
                nearbyStores = this.target as List<NearbyStore>
            )
        }
    }
}
