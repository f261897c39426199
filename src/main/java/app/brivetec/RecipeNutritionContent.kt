/*
 * Shows the recipe's nutrition information as a Swiftly section built from the section view state
 * passed in. The section has horizontal e padding and the nutrition-info test tag that UI tests
 * use to find it.
 */
package app.brivetec

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.util.testTag.TestTag

public class RecipeNutritionContent(
    private val nutritionSection: SwiftlySectionViewState,
) {
    @Composable
    public fun Content() {
        SwiftlySection(
            state = nutritionSection,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.e)
                .testTag(TestTag.BriveTecPageRecipeNutritionInfo),
        )
    }
}
