package app.mirolor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState

/** List item: centered text for users without a loyalty ID. */
class MiroLorFooterTextItem(
    private val viewState: MiroLorViewState,
) {
    /**
     * Draws the no-loyalty-ID text from the view state given at construction. It is called inside
     * the list item that shows it.
     */
    @Composable
    operator fun invoke() {
        // It must fill the width for centered alignment to center it across the row. It is padded
        // on all sides, where the header is padded only horizontally.
        SwiftlyText(
            viewState = viewState.noLoyaltyIdText,
            textAlignValue = TextAlign.Center,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(SwiftlySpacing.itemPadding),
        )
    }
}
