/*
 * Renders two sample layouts from the same class: a remote two-to-one banner image followed by a
 * gap, and a stack of shimmering placeholder boxes. BannerContent is an extension on LazyItemScope
 * and SkeletonContent on ColumnScope. Because they are member extensions, a caller needs both a
 * BannerAndSkeletonItem and the matching scope as receivers, for example with(item) {
 * BannerContent() } inside a LazyColumn item. Every skeleton box shares one corner radius and the
 * Skeleton test tag.
 */
package app.samples

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.bannerimage.SwiftlyBannerImage
import com.caltano.platform.componentlibrary.compose.atom.image.value
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.BannerImageSizeRatio
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.util.testTag.TestTag

internal class BannerAndSkeletonItem(private val variant: Int) {
    @Composable
    fun LazyItemScope.BannerContent() {
        // A two-to-one banner without rounded corners.
        SwiftlyBannerImage(
            state =
                SwiftlyBannerImageViewState(
                    id = "4",
                    imageSource =
                        SwiftlyImageSource.Remote(urlString = "https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png"),
                    sizeRatio = BannerImageSizeRatio.TwoToOne,
                    withRoundedCorners = false,
                ),
        )
        // The gap is emitted inside the same item as the banner, after it.
        Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
    }

    /**
     * Emits six boxes into the caller's column, which stacks them vertically. The first is a
     * square and the rest are text-like lines of full or three-quarter width.
     */
    @Composable
    fun ColumnScope.SkeletonContent() {
        // The square takes the library's medium image size as both its width and its height.
        val imageSize = SwiftlyImageSize.Medium.value
        // The library's mini radius is converted to dp once here and reused by all six boxes, so
        // their corners match.
        val radius = SwiftlyRadius.radiusMini.dp

        // Every box ends its chain with the same Skeleton tag, so tests can count or find the
        // boxes by tag but cannot tell them apart that way.
        Box(
            modifier =
                Modifier
                    .size(imageSize)
                    .roundedCorners(radius = radius)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
        )

        // A full-width line whose height is SwiftlySpacing.medium, the same height as the last
        // three lines.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(SwiftlySpacing.medium)
                    .roundedCorners(radius = radius)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
        )

        // This is the only box with a fixed height. At 0.75f it takes three quarters of the
        // column's maximum width, so a 320dp column gives a 240dp line.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(0.75f)
                    .height(21.dp)
                    .roundedCorners(radius = radius)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
        )

        // Together with the next box, this forms a run of full-width lines of equal height.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(SwiftlySpacing.medium)
                    .roundedCorners(radius = radius)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
        )

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(SwiftlySpacing.medium)
                    .roundedCorners(radius = radius)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
        )

        // The closing line is three-quarter width at the common medium height, so the block ends
        // shorter than the lines above it.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(0.75f)
                    .height(SwiftlySpacing.medium)
                    .roundedCorners(radius = radius)
                    .backgroundShimmer()
                    .testTag(TestTag.Skeleton),
        )
    }
}
