/*
 * Hosts a BannerAdView that the caller has already built inside Compose. It makes the view full
 * width, pads it horizontally, clips it to rounded corners and tags it for UI tests.
 */
package app.ads.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.viewinterop.AndroidView
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.util.testTag.TestTag

@Composable
fun AdBannerComposable(
    modifier: Modifier = Modifier,
    bannerAdView: BannerAdView,
) {
    // The factory returns the caller's instance instead of creating a view, so the same
    // BannerAdView is hosted. A non-null onReset that does nothing lets Compose reuse the view
    // without resetting it. Padding comes before clip, so the rounded corners apply to the padded
    // area.
    AndroidView(
        factory = { bannerAdView },
        modifier = modifier
            .testTag(TestTag.SwiftlyAdImage)
            .fillMaxWidth()
            .padding(horizontal = SwiftlySpacing.horizontalPadding)
            .clip(LocalSwiftlyShapes.current.roundedCornerEditorial),
        onReset = { },
    )
}
