/*
 * Returns one of three values by kind: the SwiftlyEvent serializer, a KeyTilesDestination, or the
 * SingleBanner ad placement serializer. The destination branch calls three tile suppliers in a
 * fixed order and discards their results.
 */
package app.tiles

import com.caltano.platform.framework.config.ValroVanDestination
import com.caltano.platform.framework.config.KeyTilesDestination
import com.caltano.platform.telemetry.logger.model.SwiftlyEvent
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import app.setup.ValroVanSupplier
import app.setup.ProductsTileSupplier
import app.setup.WeeklyAdsTileSupplier

class KeyTilesSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SwiftlyEvent.serializer()
            1 -> {
                // Each tile's setup runs first; the destinations themselves are fixed.
                ValroVanSupplier(0).invoke()
                val couponsTileDestination = ValroVanDestination.Coupons
                // If any supplier throws, the ones after it never run and no KeyTilesDestination
                // is built.
                ProductsTileSupplier(0).invoke()
                val productsTileDestination = ValroVanDestination.Products
                WeeklyAdsTileSupplier().invoke()
                val weeklyAdsTileDestination = ValroVanDestination.WeeklyAds
                // The arguments are passed in the order coupons, products, weekly ads, matching
                // the values picked above.
                KeyTilesDestination(
                    couponsTileDestination,
                    productsTileDestination,
                    weeklyAdsTileDestination
                )
            }
            else -> SwiftlyAdPlacementViewState.SingleBanner.serializer()
        }
    }
}
