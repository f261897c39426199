/*
 * Reducer whose kind picks both the payload type and the state type. Kind 0 copies the ads
 * placement view state into a rebates list state. Any other kind copies featureId and screenId
 * from banner list arguments into a banner list state. The input state is never modified; a copy
 * is returned.
 */
package rebates.functions

import com.caltano.platform.feature.bannerlist.presentation.BannerListArguments
import com.caltano.platform.feature.bannerlist.presentation.BannerListModelState
import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

class RebatesStateReducer(
    val payload: Any,
    val kind: Int
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        when (kind) {
            0 -> {
                val adsState = payload as AdsViewState
                val originalState = state as RebatesListModelState
                return originalState.copy(
                    adPlacementViewState = adsState.swiftlyAdPlacementViewState
                )
            }
            else -> {
                // Both casts must match the kind. Otherwise a ClassCastException is thrown.
                val arguments = payload as BannerListArguments
                val originalState = state as BannerListModelState
                return originalState.copy(
                    featureId = arguments.featureId,
                    screenId = arguments.screenId
                )
            }
        }
    }
}
