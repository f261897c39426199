package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCore
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

// Coupon Sample with no image.
internal fun AvailableCouponSampleItem(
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
        SwiftlyCouponCoreViewState.Content.Available(
            "avail",
            couponStyle,
            flagData,
            // No image
            null,
            "No Image Sample - ${couponStyle.name}",
            "Detergent",
            "This is the coupon description it goes here, it's long with alot of words and other words and some more words.",
            // Expired
            "Exp. 12/10",
            true,

            // Headline
            SwiftlyHeadlineViewState.Simple(
                title = "Coupon Details",
            ),

            // Horizontal divider
            SwiftlyDividerViewState(
                orientation = SwiftlyDividerOrientation.Horizontal,
                thickness = SwiftlyDividerThickness.Standard,
                strokeStyle = SwiftlyDividerStrokeStyle.Solid,
            ),
            null,
        )
    SwiftlyCouponCore(couponViewState)
}
