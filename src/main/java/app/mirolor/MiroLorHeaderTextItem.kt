package app.mirolor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState

/** List item: centered separator text with horizontal padding. */
class MiroLorHeaderTextItem(
    private val viewState: MiroLorViewState,
) {
    /**
     * Draws only the separator text from the view state given at construction. It is called inside
     * the list item that shows it.
     */
    @Composable
    operator fun invoke() {
        // Horizontal padding only, so this item adds no vertical space, unlike the all-sides
        // padding of the continue button and footer.
        SwiftlyText(
            viewState = viewState.separatorText,
            textAlignValue = TextAlign.Center,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = SwiftlySpacing.itemPadding, end = SwiftlySpacing.itemPadding),
        )
    }
}
