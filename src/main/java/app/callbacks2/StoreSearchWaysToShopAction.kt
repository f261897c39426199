/*
 * By kind, either sets the shopping modes of a store search screen state from a captured account,
 * or records a laid-out element's root-relative position and size into a captured VisibilitySpace.
 * The second branch receives LayoutCoordinates and returns Unit after updating the space.
 */
package app.callbacks2

import com.caltano.platform.componentlibrary.compose.util.modifiers.FloatOffset
import com.caltano.platform.componentlibrary.compose.util.modifiers.FloatRect
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class StoreSearchWaysToShopAction(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // A null account or a missing waysToShop sets userWaysToShop to null in the new state
            // rather than keeping the old value.
            val account = captured as ShopperAccount?
            val waysToShop = account?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) }
            (value as FulfillmentStoreSearchScreenModelState).copy(
                userWaysToShop = waysToShop,
            )
        }
        else -> {
            val visibilitySpace = captured as VisibilitySpace
            val layoutCoordinates = value as LayoutCoordinates
            // Maps the element's top-left corner into root coordinates. For example, a child at
            // 16,24 inside a parent placed at 0,100 gives 16,124.
            val layoutOffset = layoutCoordinates.localToRoot(Offset.Zero)
            // The rect pairs the root offset, split into float x and y, with the layout's measured
            // size in pixels.
            val rect = FloatRect(
                offset = FloatOffset(
                    layoutOffset.x,
                    layoutOffset.y,
                ),
                size = layoutCoordinates.size,
            )
            // Each call replaces the previous rect, so the space holds only the latest placement.
            visibilitySpace.floatRect = rect
            Unit
        }
    }
}
