/*
 * Renders a lazy-list row with a page indicator at its last page, "15/15", with a previous button
 * icon and no next button icon.
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicator
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState

class PageIndicatorItem2 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Only the previous icon is set; the next icon is passed as null alongside the final-page
        // text, with large padding on all sides.
        SwiftlyPageIndicator(
            state = SwiftlyPageIndicatorViewState(
                previousButtonIcon = SemanticIcon.ArrowPrevious,
                nextButtonIcon = null,
                pageIndicatorText = "15/15",
            ),
            modifier = Modifier.padding(SwiftlySpacing.large),
        )
    }
}
