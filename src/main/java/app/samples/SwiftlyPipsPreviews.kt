/*
 * Draws a bold subtitle heading and then three pips indicators inside a lazy list item, with page
 * counts of 0, 1 and 2. Each indicator takes its state from a remembered pager state, copying that
 * state's page count and current page into a SwiftlyPipsViewState.
 */
package app.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.rememberPagerState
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
internal fun LazyItemScope.SwiftlyPipsPreviews() {
    // with makes the text style the block's receiver, so this inside the block is that style and
    // is passed on as style.
    with(
        SwiftlyTextStyle(
            SwiftlyTypography.SubtitleBold,
            LocalSwiftlyColors.current.layoutOnSurface,
        ),
    ) {
        SwiftlyText(
            text = "MORE than two dots (spinning)",
            modifier = Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.large),
            style = this,
            textAlignValue = TextAlign.Start,
        )
    }

    SwiftlyPips(
        swiftlyPipsViewState = rememberPagerState { 0 }.run {
            SwiftlyPipsViewState(pageCount = pageCount, currentPageIndex = currentPage)
        },
    )
    SwiftlyPips(
        swiftlyPipsViewState = rememberPagerState { 1 }.run {
            SwiftlyPipsViewState(pageCount = pageCount, currentPageIndex = currentPage)
        },
    )
    SwiftlyPips(
        swiftlyPipsViewState = rememberPagerState { 2 }.run {
            SwiftlyPipsViewState(pageCount = pageCount, currentPageIndex = currentPage)
        },
    )
}
