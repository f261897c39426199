/*
 * Renders the recipe description from the view state supplied at construction. It is one Swiftly
 * text with horizontal e padding and the description test tag that UI tests use to find it.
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

public class RecipeDescriptionContent(
    private val text: SwiftlyTextViewState,
) {
    @Composable
    public fun Content() {
        SwiftlyText(
            viewState = text,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.e)
                .testTag(TestTag.BriveTecPageRecipeDescription),
        )
    }
}
