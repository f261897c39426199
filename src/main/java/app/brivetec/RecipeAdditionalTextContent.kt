/*
 * Renders the recipe's additional text as one Swiftly text, padded horizontally by the e spacing
 * and tagged so UI tests can find it. The view state is fixed at construction and read on each
 * composition.
 */
package app.brivetec

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag

public class RecipeAdditionalTextContent(
    private val text: SwiftlyTextViewState,
) {
    @Composable
    public fun Content() {
        SwiftlyText(
            viewState = text,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.e)
                .testTag(TestTag.BriveTecPageRecipeAdditionalText),
        )
    }
}
