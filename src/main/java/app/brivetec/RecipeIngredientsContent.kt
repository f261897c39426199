/*
 * Lays out the recipe's ingredients as a vertical column of Swiftly texts, one for each entry in
 * the list given at construction. The column carries the collection's test tag and horizontal e
 * padding. Each row adds vertical a padding and its own tag.
 */
package app.brivetec

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.item

public class RecipeIngredientsContent(
    private val ingredients: List<SwiftlyTextViewState>,
) {
    @Composable
    public fun Content() {
        Column(
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.e)
                .testTag(TestTag.BriveTecPageRecipeIngredientsCollection),
        ) {
            // Each row's tag is derived from the collection tag and the row's position, so the
            // third ingredient is tagged with item(2). An empty list renders an empty column.
            ingredients.forEachIndexed { index, ingredient ->
                SwiftlyText(
                    viewState = ingredient,
                    modifier = Modifier
                        .padding(vertical = SwiftlySpacing.a)
                        .testTag(
                            TestTag.BriveTecPageRecipeIngredientsCollection.item(
                                index
                            )
                        ),
                )
            }
        }
    }
}
