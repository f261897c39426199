/*
 * Renders a SwiftlyChallengeCard for the given view state. It adds horizontal SwiftlySpacing.e
 * padding and sets limitWidth to false. As a composable function object, it can be passed wherever
 * a renderer for this state type is expected.
 */
package app.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCard
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState

class ChallengeCardRenderer : @Composable (SwiftlyChallengeCardViewState) -> Unit {
    @Composable
    override fun invoke(state: SwiftlyChallengeCardViewState) {
        SwiftlyChallengeCard(
            modifier = Modifier.padding(horizontal = SwiftlySpacing.e),
            state = state,
            limitWidth = false,
        )
    }
}
