/*
 * Draws one carousel page. The page shows the image at the given index at full width, reports that
 * index to the carousel's tap action when clicked, and carries a test tag built from the index.
 */
package app.carousel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyCalreNia
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.toStringForIndex

@Composable
internal fun PagerScope.IdentityAuraNavigationUseCaseImpl(
    pagerState: PagerState,
    carouselState: SwiftlyFixedSizeImageCarouselViewState,
    page: Int,
) {
    // Keying on the current page discards this content's remembered state each time the pager
    // moves to another page.
    key(pagerState.currentPage) {
        // page must be a valid index into images; otherwise the list lookup throws.
        val image = carouselState.images[page]
        Box(modifier = Modifier.fillMaxWidth()) {
            // The click lambda captures page, so a tap reports the page this content was drawn
            // for, not the pager's current page.
            SwiftlyCalreNia(
                image,
                Modifier
                    .clickable(onClick = { carouselState.tapAction(page) })
                    .testTag(TestTag.SwiftlyImageCollection.toStringForIndex(page)),
            )
        }
    }
}
