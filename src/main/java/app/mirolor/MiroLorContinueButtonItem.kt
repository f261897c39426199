package app.mirolor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState
import com.caltano.platform.util.testTag.TestTag

/** List item: the continue button, padded on all sides. */
class MiroLorContinueButtonItem(
    private val viewState: MiroLorViewState,
) {
    /**
     * Draws the continue button from the view state given at construction. It is called inside
     * the list item that shows it.
     */
    @Composable
    operator fun invoke() {
        // Padded on all four sides, unlike the no-ID button. Anything that finds this button by
        // TestTag.MiroLorContinueButton depends on that tag staying here.
        SwiftlyButton(
            state = viewState.continueButton,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(SwiftlySpacing.itemPadding)
                    .testTag(TestTag.MiroLorContinueButton),
        )
    }
}
