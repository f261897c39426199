/*
 * Shows banner ads as a horizontally paged carousel, with a page indicator below it when there is
 * more than one ad. For each page, the pager asks `xandrBannerAd.show(index)` for an id and a
 * ready-made Android view. If that returns null, the page is left empty. The indicator uses the
 * same `pagerState` as the pager, so it follows the page the user swipes to.
 */
package ads.carousel

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel.SwiftlyPritaTiaPageIndicator
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.toStringForIndex
import com.caltano.platform.xandr.DefaultXandrMultipleBannerAd
import com.caltano.platform.xandr.model.MultipleBannerAd

@Composable
internal fun PritaTiaContent(
    modifier: Modifier,
    pagerState: PagerState,
    bannerAd: MultipleBannerAd,
    xandrBannerAd: DefaultXandrMultipleBannerAd
) {
    Column(
        modifier = modifier.then(Modifier.testTag(TestTag.SwiftlyPritaTia))
    ) {
        // Setting `beyondViewportPageCount` to 1 composes one extra page on each side of the
        // visible one, so the neighbouring banner views are attached before they are swiped into
        // view.
        HorizontalPager(
            modifier = Modifier.testTag(TestTag.HorizontalPager),
            state = pagerState,
            beyondViewportPageCount = 1,
            pageSpacing = SwiftlySpacing.itemSpacing,
        ) { index ->
            xandrBannerAd.show(index)?.let { (id, bannerView) ->
                key(id) {
                    AndroidView(
                        factory = remember(bannerView) { { _: Context -> bannerView } },
                        modifier = Modifier
                            .testTag(TestTag.SwiftlyAdImageCollection.toStringForIndex(index))
                            .fillMaxWidth()
                            .padding(horizontal = SwiftlySpacing.itemSpacing)
                            .clip(LocalSwiftlyShapes.current.roundedCornerEditorial)
                            .then(modifier)
                    )
                }
            }
        }
        // For an `adsCount` of 0 or 1, only the pager is drawn and the indicator is omitted.
        if (bannerAd.adsCount > 1) {
            SwiftlyPritaTiaPageIndicator(bannerAd.adsCount, pagerState)
        }
    }
}
