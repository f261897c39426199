package app.compose.lazy

import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState
import com.urbanairship.android.layout.util.ResourceUtils
import com.urbanairship.android.layout.view.ButtonLayoutView

/**
 * Index 0 expects a ButtonLayoutView target and an Int p1. Any other index expects a List target
 * and a NearbyStoresModelState p1.
 */
class ButtonDimensionOrListFunction(
    val target: Any, val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> ResourceUtils.dpToPx(p1 as Int, (this.target as ButtonLayoutView).context)
            else -> (p1 as NearbyStoresModelState).copy(
                availableOffers = this.target as List<Nothing>
            )
        }
    }
}
