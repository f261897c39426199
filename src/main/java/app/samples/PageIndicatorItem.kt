/*
 * Lazy list item showing a page indicator that stays on the first of three pages.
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

@Composable
internal fun LazyItemScope.PageIndicatorItem() {
    // Only a next icon is supplied and previousButtonIcon is null; the text "1/3" is a literal and
    // is not computed from any page count.
    SwiftlyPageIndicator(
        state = SwiftlyPageIndicatorViewState(
            previousButtonIcon = null,
            nextButtonIcon = SemanticIcon.ArrowNext,
            pageIndicatorText ="1/3",
        ),
        modifier = Modifier.padding(SwiftlySpacing.e),
    )
}
