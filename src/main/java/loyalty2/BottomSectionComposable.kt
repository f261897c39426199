/*
 * Renders a loyalty banner row with a leading semantic image, a centered title and subtitle
 * stacked in a column, and a trailing semantic image. Both images get the same size, padding and
 * background, and every element carries its own test tag so UI tests can find it. Only the title
 * and subtitle are read from the section.
 */
package loyalty2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.loyalty.BottomSection
import com.caltano.platform.ui.componentCore.loyalty.BottomSection.DynamicBanner
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun BottomSectionComposable(bottomSection: BottomSection) {
    // These three image settings are declared once and passed to both images, so a change here
    // affects both ends of the banner.
    val imageSize = SwiftlyImageSize.ThreeXSmall
    val imagePadding = SwiftlyImagePadding.None
    val imageBackground = SwiftlyImageBackground.Clear
    // Only DynamicBanner sections can be shown here. Any other BottomSection subtype makes this
    // cast throw ClassCastException before anything is drawn.
    val dynamicBanner = bottomSection as DynamicBanner

    // Pads the whole banner by the section padding and centers its children both ways. The tag on
    // the row identifies the banner as a whole.
    Row(
        modifier = Modifier
            .padding(SwiftlySpacing.sectionPadding)
            .testTag(TestTag.AdTopDynamicBanner),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fit scaling keeps the image's aspect ratio inside the three-x-small size slot.
        SwiftlyImage(
            state = SwiftlyImageViewState(
                source = SwiftlyImageSource.Semantic(SemanticImage.LoyaltyCardBannerLeading),
                size = imageSize,
                padding = imagePadding,
                background = imageBackground,
            ),
            modifier = Modifier.testTag(TestTag.AdTopDynamicBannerLeadingImage),
            contentScale = ContentScale.Fit
        )

        // weight(1f) gives the column all the width that is left after both images are measured.
        // This pushes the trailing image to the far end and makes long text wrap instead of
        // overflowing.
        Column (
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and subtitle both use the on-accent color from the current theme colors and
            // stop at three lines, so the banner height stays bounded.
            SwiftlyText(
                text = dynamicBanner.title,
                modifier = Modifier.testTag(TestTag.AdTopDynamicBannerTextTitle),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.TitleHeavy,
                    color = LocalSwiftlyColors.current.accentsOnAccent
                ),
                maxLines = 3
            )
            // A fixed spacing token separates the title from the subtitle, whatever their lengths.
            Spacer(Modifier.height(SwiftlySpacing.textGap))
            SwiftlyText(
                text = dynamicBanner.subtitle,
                modifier = Modifier.testTag(TestTag.AdTopDynamicBannerTextSubTitle),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionMedium,
                    color = LocalSwiftlyColors.current.accentsOnAccent
                ),
                maxLines = 3
            )
        }

        // Mirrors the leading image in every setting except its semantic source and its test tag.
        SwiftlyImage(
            state = SwiftlyImageViewState(
                source = SwiftlyImageSource.Semantic(SemanticImage.LoyaltyCardBannerTrailing),
                size = imageSize,
                padding = imagePadding,
                background = imageBackground,
            ),
            modifier = Modifier.testTag(TestTag.AdTopDynamicBannerImageTrailing),
            contentScale = ContentScale.Fit
        )
    }
}
