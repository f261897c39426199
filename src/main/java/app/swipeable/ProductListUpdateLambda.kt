package app.swipeable

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsArguments
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsModelState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

// Kind 0 stores the measured width, kind 1 applies the product arguments, any other kind updates the reward ids.
class ProductListUpdateLambda(
    val p1: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * p1's type depends on kind: a MutableIntState, ViewAllProductsArguments, or a reward id
     * String. A mismatch throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 ->
                {
                    val coords = p0 as LayoutCoordinates
                    (p1 as MutableIntState).intValue = coords.size.width
                    Unit
                }
            1 ->
                {
                    val args = p1 as ViewAllProductsArguments
                    val state = p0 as ViewAllProductsModelState
                    // The store id and UPCs are both taken from the same arguments in one copy.
                    state.copy(storeId = args.storeId, upcs = args.upcs)
                }
            else ->
                {
                    val current = p0 as RewardListModelState
                    val rewardId = p1 as String
                    // One copy removes the id from the error ids and makes it the loading id.
                    current.copy(
                        activateErrorRewardIds = current.activateErrorRewardIds - rewardId,
                        activatingLoadingRewardId = rewardId,
                    )
                }
        }
}
