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

/**
 * Builds an Available coupon for the given style. brandText is "Available Sample - " followed by
 * style.name, so samples for different styles carry distinct labels. hasNoImage is false. The
 * limits text is left null.
 */
fun CouponCoreItem(
    style: SwiftlyCouponCoreStyle,
): @Composable LazyItemScope.() -> Unit = {
    SwiftlyCouponCore(
        state = (
            SwiftlyCouponCoreViewState.Content.Available(
                id = "avail",
                style = style,
                flag = SwiftlyFlagViewState(
                    text = "Featured",
                    style = SwiftlyFlagStyle.CouponFeatured,
                    radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
                ),
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
                brandText = ("Available Sample - ${style.name}"),
                valueText = "Detergent",
                descriptionText = "This is the coupon description it goes here, it's long with alot of words and other words and some more words.",
                expirationDate = "Exp. 12/10",
                hasNoImage = false,
                descriptionHeader = SwiftlyHeadlineViewState.Simple(
                    title = "Coupon Details",
                ),
                dividerViewState = SwiftlyDividerViewState(
                    orientation = SwiftlyDividerOrientation.Horizontal,
                    thickness = SwiftlyDividerThickness.Standard,
                    strokeStyle = SwiftlyDividerStrokeStyle.Solid,
                ),
                limitsText = null,
            )
            )
    )
}
