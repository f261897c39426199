/*
 * Chooses sample content for a list item by its case index. Index 0 shows a two-to-one banner
 * image with rounded corners built from the semantic product image. Every other index shows five
 * shimmering placeholder boxes with mini-radius corners, each tagged with the skeleton test tag.
 * The boxes are emitted with no container of their own, so the caller's layout decides how they
 * are arranged.
 */
package app.samples

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.bannerimage.SwiftlyBannerImage
import com.caltano.platform.componentlibrary.compose.atom.image.getValue
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.BannerImageSizeRatio
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun SampleItemContent(caseIndex: Int) {
    // Only 0 is matched explicitly. Every other value, including negative ones, falls through to
    // the placeholder branch.
    when (caseIndex) {
        // The id is a fixed string, so every case-0 item carries the same banner id.
        0 -> SwiftlyBannerImage(
            state = SwiftlyBannerImageViewState(
                id = "5",
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                sizeRatio = BannerImageSizeRatio.TwoToOne,
                withRoundedCorners = true,
            ),
        )

        else -> {
            // A square sized by the medium image size. The size modifier comes before
            // backgroundShimmer, so the shimmer is drawn within that square.
            Box(
                modifier = Modifier
                    .size(SwiftlyImageSize.Medium.getValue())
                    .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
            )
            // A full-width bar whose height is the itemSpacing token. The last two boxes repeat it
            // exactly.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SwiftlySpacing.itemSpacing)
                    .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
            )
            // Spans three quarters of the available width at a fixed 21 dp height, so it is
            // narrower than the full-width bars around it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .height(21.dp)
                    .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
            )
            // Identical to the earlier itemSpacing-height bar. Changing one does not change the
            // others.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SwiftlySpacing.itemSpacing)
                    .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
            )
            // The last of the five placeholder boxes. It is the same as the previous bar, so that
            // shape appears three times in total.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SwiftlySpacing.itemSpacing)
                    .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
            )
        }
    }
}
