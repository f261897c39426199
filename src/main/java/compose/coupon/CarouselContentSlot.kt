/*
 * Renders one of two bodies, chosen by caseIndex, from an untyped payload. One is an available
 * coupon's image row; the other is a titled carousel of pages whose taps are logged. Only
 * caseIndex fixes which types payload and scope must have, so the caller has to pair them
 * correctly or the casts fail at run time.
 */
package compose.coupon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.samples.PageClickLogger
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreImageRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel.SwiftlyFixedSizeImageCarousel
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

// caseIndex 0 renders the available coupon into a column; any other index renders a two-page carousel.
class CarouselContentSlot(
    private val payload: Any,
    private val caseIndex: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                // Fails with ClassCastException unless scope is a ColumnScope. After this cast,
                // scope is smart-cast to ColumnScope for the rest of the branch.
                scope as ColumnScope
                // Fails with ClassCastException if caseIndex 0 is paired with any payload other
                // than an available coupon.
                val content = payload as SwiftlyCouponCoreViewState.Content.Available
                // The image slot of the available coupon's button layout.
                CouponCoreImageRow(source = content.imageSource, hasNoImage = content.hasNoImage, isSkeleton = false)
            }

            else -> {
                // Because of type erasure, only the List type is checked at run time. The element
                // types are never verified here.
                @Suppress("UNCHECKED_CAST")
                val pages = payload as List<Nothing>
                SwiftlyText(
                    text = "Two pages",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SwiftlySpacing.contentPadding),
                    style = SwiftlyTextStyle(
                        SwiftlyTypography.SubtitleBold,
                        LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                    textAlignValue = TextAlign.Start,
                )
                // The page count is read through a lambda, so a two-item list gives two pages.
                val pagerState = rememberPagerState { pages.size }
                // indexUpdate does nothing, so only pagerState tracks page changes. Each tap turns
                // the page index into text before logging it, so tapping page 1 logs "1". The
                // logger is remembered without keys, so the same instance lasts across
                // recompositions.
                SwiftlyFixedSizeImageCarousel(
                    state = SwiftlyFixedSizeImageCarouselViewState(
                        images = pages,
                        index = pagerState.currentPage,
                        indexUpdate = remember { { _: Int -> } },
                        tapAction = remember { PageClickLogger() }.let { logger -> { page: Int -> logger(page.toString()) } },
                    ),
                    pagerState = pagerState,
                )
            }
        }
    }
}
