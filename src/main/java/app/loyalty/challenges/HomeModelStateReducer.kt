package app.loyalty.challenges

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.home.HomePageModelState

/**
 * caseId 0 changes a Challenge's status, 1 records a layout's size, and others replace the home
 * visibility trackers.
 */
class HomeModelStateReducer(val captured: Any?, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val status = captured as ChallengeStatus
                (p1 as Challenge).copy(status = status)
            }
            1 -> {
                val state = captured as MutableState<Offset>
                val coordinates = p1 as LayoutCoordinates
                // x holds width and y holds height in pixels. For example, a 320×48 layout stores
                // Offset(320f, 48f).
                state.value =
                    Offset(
                        coordinates.size.width.toFloat(),
                        coordinates.size.height.toFloat(),
                    )
                Unit
            }
            else -> {
                // Replaces the visibility trackers wholesale with the captured list. The element
                // type is not checked here.
                val list = captured as ArrayList<SwiftlyVisibilityTrackerViewState>
                (p1 as HomePageModelState).copy(visibilityTrackerViewStateList = list)
            }
        }
    }
}
