package app.samples

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.bannerimage.SwiftlyBannerImage
import com.caltano.platform.ui.componentCore.BannerImageSizeRatio
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
fun LazyItemScope.ThreeToOneBannerItemContent() {
    // Same image and shimmer as OneToTwoBannerItemContent but with priority "3" and the ThreeToOne
    // ratio, so the pair compares aspect ratios.
    SwiftlyBannerImage(
        state = SwiftlyBannerImageViewState(
            id = "3",
            imageSource = SwiftlyImageSource.Remote(
                urlString = "https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png",
            ),
            sizeRatio = BannerImageSizeRatio.ThreeToOne,
            withRoundedCorners = true
        ),
    )
    // The height Spacer leaves itemSpacing below the banner before the next lazy item.
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
}
