/*
 * Shows the images in a view state as a swipeable horizontal pager with page-indicator pips below
 * it, and reports the visible page back to that state. One PagerState drives both parts. By
 * default it is remembered with a page count read from state.images. The effect collects its
 * current page into state.indexUpdate, while the pips read the same current page whenever they
 * recompose. A caller-supplied PagerState must report the same page count as state.images, or the
 * state.images[page] lookup can go out of range.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyCalreNia
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.SwiftlyPips
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlyFixedSizeImageCarousel(
    state: SwiftlyFixedSizeImageCarouselViewState,
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState(pageCount = { state.images.size }),
) {
    // Reports every change of the current page back to the view state.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the page current at start (0 for a fresh pager) and then only
        // distinct changes. The effect is keyed on pagerState, so supplying a different pager
        // restarts the collection.
        snapshotFlow { pagerState.currentPage }.collect { index ->
            state.indexUpdate(index)
        }
    }
    Column(
        modifier = modifier.then(
            Modifier.testTag(
                TestTag.SwiftlyImageCarousel,
            ),
        ),
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.testTag(TestTag.HorizontalPager),
            beyondViewportPageCount = 3,
            pageSpacing = SwiftlySpacing.pageSpacing,
        ) { page ->
            SwiftlyCalreNia(state = state.images[page])
        }
        Spacer(Modifier.height(SwiftlySpacing.pipsSpacing))

        // Reading pagerState.currentPage here recomposes the pips on every page change. The count
        // comes from the images themselves, so five images give five pips.
        SwiftlyPips(
            SwiftlyPipsViewState(
                pageCount = state.images.count(),
                currentPageIndex = pagerState.currentPage,
            ),
        )
    }
}
