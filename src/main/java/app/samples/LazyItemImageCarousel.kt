/*
 * Renders a titled carousel of the given images as one lazy-list item. A pager state sized from
 * the image list drives the carousel. The carousel's index is read back from that state's current
 * page, while index updates and taps do nothing.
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
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel.SwiftlyFixedSizeImageCarousel
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState

/**
 * This list sets the page count, so an empty list gives zero pages.
 */
class HorizontalListPreviewLambda9(val images: List<SwiftlyCalreNiaViewState>) {
    
    @Composable
    operator fun LazyItemScope.invoke() {
// The title text stays the same however many images are passed.
SwiftlyText("Ten pages", Modifier.fillMaxWidth().padding(SwiftlySpacing.contentSpacing), SwiftlyTextStyle(SwiftlyTypography.SubtitleBold, LocalSwiftlyColors.current.layoutOnSurface), textAlignValue = TextAlign.Start)
    
    // pageCount is a lambda, so the pager reads images.size whenever it needs the count.
    val pagerState = rememberPagerState(pageCount = { images.size })
    val imageSize = SwiftlyImageSize.FourXSmall
    
    // index reads pagerState.currentPage, which is snapshot state, so a swipe recomposes this with
    // the new page even though indexUpdate is empty.
    SwiftlyFixedSizeImageCarousel(
        state = SwiftlyFixedSizeImageCarouselViewState(
            index = pagerState.currentPage,
            indexUpdate = { },
            images = images,
            tapAction = { },
        ),
        pagerState = pagerState,
    )
    }
}
