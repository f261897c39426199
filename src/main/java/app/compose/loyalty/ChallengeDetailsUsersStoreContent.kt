/*
 * Fills the top slot of the challenge details screen with the user's current store view, driven by
 * the store view model that the composite view model holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.loyalty

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewState

internal class ChallengeDetailsUsersStoreContent(
    private val viewModel: AndroidChallengeDetailsCompositeViewModel,
) {
    @Composable
    operator fun ColumnScope.invoke(
        state: ChallengeDetailsCompositeViewState,
    ) {
        // The store view takes its own view model from the composite one, so it does not depend on
        // the state passed to invoke.
        AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)
    }
}
