/*
 * Builds the rows of a challenge details screen inside a lazy list scope. The availability alert
 * and the challenge card always come first. How-it-works, nearby stores, terms and a trailing
 * spacer follow only when extra items are enabled. Row content comes from the two State holders
 * given at construction.
 */
package app.compose.loyalty

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.challenges.ChallengeCardItem
import app.challenges.NotAvailableAlertItem
import app.challenges.SpacerItem
import com.caltano.platform.compose.loyalty.challenges.details.howItWorksItem
import com.caltano.platform.compose.loyalty.challenges.details.nearbyStoresItem
import com.caltano.platform.compose.loyalty.challenges.details.termsAndConditionsItem
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState

internal class ChallengeDetailsContent(
    private val showExtraItems: Boolean,
    private val challengeDetailsState: State<ChallengeDetailsViewState>,
    private val nearbyStoresState: State<NearbyStoresViewState>,
) : (LazyListScope, ChallengeDetailsCompositeViewState) -> Unit {

    override fun invoke(
        scope: LazyListScope,
        compositeViewState: ChallengeDetailsCompositeViewState,
    ) {
        // Both state values are read once per call, so every item lambda created in this pass sees
        // the same snapshot.
        val viewState = challengeDetailsState.value
        val nearbyStoresViewState = nearbyStoresState.value
        with(scope) {
            item { with(NotAvailableAlertItem(viewState)) { Content() } }
            item { with(ChallengeCardItem(viewState)) { Content() } }
            // With the flag off the list holds two items, and with it on six, in the order written
            // below.
            if (showExtraItems) {
                item { howItWorksItem(viewState) }
                item { nearbyStoresItem(nearbyStoresViewState) }
                item { termsAndConditionsItem(viewState) }
                item { with(SpacerItem()) { Content() } }
            }
        }
    }
}
