package app.loyalty.challenges

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge
import com.caltano.platform.domain.flyers.model.FlyerItem
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState

/**
 * For caseId 0, captured must be a DefaultChallengesRemoteDataSource; otherwise it must be a
 * FlyerItem.
 */
class FullscreenFlyerItemReducer(val captured: Any?, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> with(captured as DefaultChallengesRemoteDataSource) {
                (p1 as List<DisplayChallenge>).map { it.toDomain() }
            }
            else -> {
                val item = captured as FlyerItem
                val state = p1 as FullscreenFlyerModelState
                state.copy(tappedOfferItem = item)
            }
        }
    }
}
