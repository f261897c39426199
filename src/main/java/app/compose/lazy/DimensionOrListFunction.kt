/*
 * Works like the View-based variant but takes a Context target: case 0 converts Int dp to pixels
 * and returns an Int, and other cases swap nearbyStores in a copied model state.
 */
package app.compose.lazy

import android.content.Context
import android.util.TypedValue
import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState

class DimensionOrListFunction(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            // toInt truncates toward zero, so 2.7 px becomes 2; a null target throws here.
            0 -> TypedValue.applyDimension(1, (p1 as Int).toFloat(), (this.target as Context?)!!.resources.displayMetrics).toInt()
            else -> (p1 as NearbyStoresModelState).copy(nearbyStores = this.target as List<NearbyStore>)
        }
    }
}
