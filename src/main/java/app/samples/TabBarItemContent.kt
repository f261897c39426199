/*
 * Shows one tab bar item with an add-to-cart icon and the title "Test", followed by a spacer.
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
import com.caltano.platform.ui.componentCore.SwiftlyTabBarItemViewState

@Composable
fun LazyItemScope.TabBarItemContent() {
    // Modifier and false come after the named state but are passed by position, so they bind to
    // the composable's second and third parameters and rely on that order.
    SwiftlyTabBarItem(
        state = SwiftlyTabBarItemViewState(
            icon = SemanticIcon.AddToCart,
            title = "Test",
        ),
        Modifier,
        false
    )
    // Bottom padding gives the empty Spacer a height of itemSpacing before the next entry.
    Spacer(Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
