package app.loyalty.challenges

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerIntent
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState

class FullscreenFlyerReducer(val captured: Any?, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> with(captured as DefaultChallengesRemoteDataSource) {
                (p1 as List<DisplayChallenge>).map { it.toDomain() }
            }
            else -> {
                val intent = captured as FullscreenFlyerIntent
                val state = p1 as FullscreenFlyerModelState
                // The intent must be FullscreenFlyerIntent.OnItemTapped; any other intent subtype
                // fails this cast and throws.
                state.copy(tappedOfferItem = (intent as FullscreenFlyerIntent.OnItemTapped).tappedItem)
            }
        }
    }
}
