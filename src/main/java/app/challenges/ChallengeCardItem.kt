package app.challenges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState

class ChallengeCardItem(private val viewState: ChallengeDetailsViewState) {
    @Composable
    fun LazyItemScope.Content() {
        // Nothing is drawn when challengeCardCore is null.
        viewState.challengeCardCore?.let {
            // Only the second argument carries the card state; the modifier is the default.
            SwiftlySelleLio(
                Modifier,
                it,
            )
        }
    }
}
