/*
 * Renders a SwiftlyBannerImage loaded from a remote image source, with id "1", then a spacer, as
 * one item of a lazy list.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.bannerimage.SwiftlyBannerImage
import com.caltano.platform.ui.componentCore.BannerImageSizeRatio
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
internal fun LazyItemScope.BannerImageSample() {
    // Uses a two-to-one aspect ratio with rounded corners.
    SwiftlyBannerImage(
        state = SwiftlyBannerImageViewState(
            id = "1",
            imageSource = SwiftlyImageSource.Remote("https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png"),
            sizeRatio = BannerImageSizeRatio.TwoToOne,
            withRoundedCorners = true,
        ),
    )
    // Sets the gap through height, while the other samples use bottom padding on the spacer; the
    // gap after each row is the same itemSpacing.
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
}
