/*
 * Supplies a lazy-list item with a start-aligned heading followed by a SwiftlyPips indicator fed
 * from a two-page pager state.
 */
package app.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.SwiftlyPips
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState

@Composable
internal fun LazyItemScope.PageRailNoSpin() {
    SwiftlyText(
        text = "Two dots (no spinning)",
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.sectionInset),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.SubtitleBold,
            color = LocalSwiftlyColors.current.layoutOnSurface
        ),
        textAlignValue = TextAlign.Start
    )
    // rememberPagerState keeps this state across recompositions; the pageCount lambda fixes it at
    // 2 pages, and the current page starts at 0 by default.
    val pagerState = rememberPagerState(
        pageCount = { 2 },
    )
    // The view state copies pageCount and currentPage at composition, giving 2 and 0 here; this
    // item attaches no pager to the state, so nothing in it changes the current page.
    SwiftlyPips(
        swiftlyPipsViewState = SwiftlyPipsViewState(
            pageCount = pagerState.pageCount,
            currentPageIndex = pagerState.currentPage,
        ),
    )
}
