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

@Composable
fun LazyItemScope.TabBarItemPreview() {
    // Here count 3 is above maxCount 2, the opposite of the count badge preview. The unnamed Modifier
    // is taken as the second argument by position.
    SwiftlyTabBarItem(
        state = SwiftlyTabBarItemViewState(
            icon = SemanticIcon.AddToCart,
            title = "Another badge",
            badge = SwiftlyCountBadgeViewState.Count(
                count = 3,
                maxCount = 2
            )
        ),
        Modifier,
        selected = false
    )
    // Same bottom spacing as the other list item previews.
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
