/*
 * Builds state transforms for the deals and flyer screens, plus a scroll delta handler. The deals
 * transform maps list arguments to a fetch strategy, a headline flag and a display limit. The
 * flyer transform copies refreshed product codes into state. The scroll handler clamps a delta so
 * a text field scroller's offset stays between zero and its maximum, and it returns the part it
 * applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deals.lambdas

import androidx.compose.foundation.text.TextFieldScrollerPosition

import com.caltano.platform.feature.deals.presentation.dealslist.DealListViewMode
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.flyers.presentation.details.FlyerProductsIntent
import com.caltano.platform.flyers.presentation.details.FlyerProductsModelState

internal class DealsStateLambda(val args: DealsListArguments) : Function1<DealsListModelState, DealsListModelState> {
    override fun invoke(state: DealsListModelState): DealsListModelState =
        state.copy(
            fetchStrategy = when (args) {
                is DealsListArguments.StoreID -> DealsListModelState.FetchStrategy.StoreId(args.storeId)
                is DealsListArguments.Coordinates -> DealsListModelState.FetchStrategy.Coordinates(args.latitude, args.longitude)
                is DealsListArguments.All -> DealsListModelState.FetchStrategy.All
            },
            showHeadline = args.viewMode == DealListViewMode.SCROLLVIEW,
            maxDealsToShow = args.maxToShow,
        )
}

internal class DealsStateLambda2(val coordinator: TextFieldScrollerPosition) : Function1<Float, Float> {
    override fun invoke(delta: Float): Float {
        var consumed = delta

        // Limit the delta so the offset stays between 0 and the maximum
        val maxPosition = coordinator.maximum
        // Example: with offset 90, maximum 100 and delta 25, the tentative position is 115, so
        // consumed becomes 10 and the offset ends at 100; with offset 5 and delta -8, consumed
        // becomes -5 and the offset ends at 0.
        val tentativePosition = coordinator.offset + delta
        if (tentativePosition > maxPosition) {
            consumed = maxPosition - coordinator.offset
        } else if (tentativePosition < 0f) {
            consumed = -coordinator.offset
        }

        coordinator.offset = coordinator.offset + consumed
        // The returned value is the amount actually applied, which is smaller in size than delta
        // whenever clamping happened.
        return consumed
    }
}

internal class DealsStateLambda3(val intent: FlyerProductsIntent.OnRefresh) : Function1<FlyerProductsModelState, FlyerProductsModelState> {
    /**
     * The refresh intent's UPCs replace the product IDs completely rather than being merged with
     * them.
     */
    override fun invoke(state: FlyerProductsModelState): FlyerProductsModelState = state.copy(productIds = intent.productUpcs)
}
