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

/** List item: the "no loyalty ID" button with horizontal padding. */
class MiroLorNoIdButtonItem(
    private val viewState: MiroLorViewState,
) {
    /**
     * Draws the no-loyalty-ID button from the view state given at construction. It is called inside
     * the list item that shows it.
     */
    @Composable
    operator fun invoke() {
        // Horizontal padding only, so this item adds no vertical space. Its own test tag keeps it
        // apart from the continue button when located by tag.
        SwiftlyButton(
            state = viewState.noLoyaltyIdButton,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = SwiftlySpacing.itemPadding, end = SwiftlySpacing.itemPadding)
                    .testTag(TestTag.MiroLorNoIdButton),
        )
    }
}
