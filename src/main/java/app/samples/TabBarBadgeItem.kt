/*
 * Renders one sample tab bar item, marked selected, with an add-to-cart icon and a count badge,
 * followed by bottom spacing, inside a lazy list item. The class has no fields, so every instance
 * renders the same item.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem.SwiftlyTabBarItem
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabBarItemViewState

internal class TabBarBadgeItem {
    /**
     * Selection is passed as a separate argument rather than inside the view state. The badge
     * count of 3 stays below its maxCount of 99.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Sample tab item shown selected, with a count badge of 3.
        SwiftlyTabBarItem(
            state =
                SwiftlyTabBarItemViewState(
                    icon = SemanticIcon.AddToCart,
                    title = "Test with badge",
                    badge =
                        SwiftlyCountBadgeViewState.Count(
                            count = 3,
                            maxCount = 99,
                        ),
                ),
            selected = true,
        )

        // Padding on an empty Spacer becomes its height, giving a SwiftlySpacing.medium gap after
        // the tab item.
        Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.medium))
    }
}
