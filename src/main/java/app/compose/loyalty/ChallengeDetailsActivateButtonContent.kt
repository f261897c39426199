/*
 * Draws the challenge's call-to-action button in the bottom area of the details screen, but only
 * when the caller allows it and the details state holds a button state. The state is read through
 * a State holder, so the button follows changes to it, and its click runs an activation lambda
 * bound to the composite view model. The file-level suppression lets this code refer to
 * declarations that visibility rules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.loyalty

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState
import com.caltano.platform.util.testTag.TestTag

internal class ChallengeDetailsActivateButtonContent(
    private val showButton: Boolean,
    private val viewState: State<ChallengeDetailsViewState>,
    private val viewModel: AndroidChallengeDetailsCompositeViewModel,
) {
    @Composable
    operator fun BoxScope.invoke(
        state: ChallengeDetailsCompositeViewState,
    ) {
        // showButton is fixed when the instance is built; the screen derives it from a Loaded data
        // state.
        if (showButton) {
            // A null ctaViewState means no button even when showButton is true.
            viewState.value.ctaViewState?.let {
                // The click handler is remembered with the view model as key, so recompositions
                // reuse one instance until a different view model arrives.
                SwiftlyButton(
                    state = it,
                    modifier = Modifier
                        .padding(horizontal = SwiftlySpacing.standard)
                        .testTag(TestTag.ChallengeDetailsActivateButton),
                    onClick = remember(viewModel) { ChallengeActivateLambda(viewModel, 0) as () -> Unit }
                )
            }
        }
    }
}
