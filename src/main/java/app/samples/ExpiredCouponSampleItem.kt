package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCore
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

// The sample below is for an expired coupon.
internal fun ExpiredCouponSampleItem(
    couponStyle: SwiftlyCouponCoreStyle,
): @Composable LazyItemScope.() -> Unit = {
    val flagData =
        SwiftlyFlagViewState(
            text = "Featured",
            style = SwiftlyFlagStyle.CouponFeatured,
            radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
        )
    // Build the view state
    val couponViewState =
        SwiftlyCouponCoreViewState.Content.Expired(
            "avail",
            couponStyle,
            flagData,
            SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
            "Expired Sample - ${couponStyle.name}",
            "Detergent",
            "This is the coupon description it goes here, it's long with alot of words and other words and some more words.",
            // Expired
            "Exp. 12/10",
            false,
            // Headline,
            SwiftlyHeadlineViewState.Simple(
                title = "Coupon Details",
            ),
            SwiftlyDividerViewState(
                orientation = SwiftlyDividerOrientation.Horizontal,
                thickness = SwiftlyDividerThickness.Standard,
                strokeStyle = SwiftlyDividerStrokeStyle.Solid,
            ),
        )
    SwiftlyCouponCore(couponViewState)
}
