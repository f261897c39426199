/*
 * A composable lazy-list item that renders one sample coupon in its redeemed state through
 * SwiftlyCouponCore. The only input is the coupon style given to the constructor. It fills a flag,
 * a bundled image, fixed texts, a details headline and a divider into a Redeemed content state.
 * That state is then drawn directly.
 */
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
 * The style goes into the view state and also into the brand text, so cards built with different
 * styles can be told apart by their label.
 */
class CouponCoreItem2(
        private val style: SwiftlyCouponCoreStyle
    ) : @Composable (LazyItemScope) -> Unit {
        @Composable
        override fun invoke(scope: LazyItemScope) = with(scope) {
            
            // Uses the featured coupon flag style with the IxmeTor corner configuration.
            val flag = SwiftlyFlagViewState(
                text = "Featured",
                style = SwiftlyFlagStyle.CouponFeatured,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor
            )

            // Takes a bundled semantic image rather than a remote one, so the sample needs no
            // network to show its picture.
            val productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage)

            
            // Appends the style's name to the brand text, so the label changes with the style
            // passed in.
            val productName = "Redeemed Sample - ${style.name}"
            val productDescription = "This is the coupon description it goes here, it's long with alot of words and other words and some more words."
            val expiration = "Exp. 12/10"
            
            // False is passed straight to hasNoImage below: the sample shows its image.
            val isShowShowQrCodeAnchor = false
            
            // Becomes descriptionHeader, the title placed over the description text.
            val exCouponRev = SwiftlyHeadlineViewState.Simple(title = "Coupon Details")
            
            // A solid, standard-thickness horizontal divider goes into dividerViewState.
            val redemptionDivider = SwiftlyDividerViewState(
                orientation = SwiftlyDividerOrientation.Horizontal,
                thickness = SwiftlyDividerThickness.Standard,
                strokeStyle = SwiftlyDividerStrokeStyle.Solid
            )
            // Only the Redeemed variant takes a redemption date, and this is the value it
            // receives.
            val redeemedAt = "Redeemed 12/10"

            // The id is fixed to "avail", so every instance shares it whatever its style.
            val couponCoreContent = SwiftlyCouponCoreViewState.Content.Redeemed(
                id = "avail",
                style = style,
                flag = flag,
                imageSource = productImage,
                valueText = "Detergent",
                brandText = productName,
                descriptionText = productDescription,
                expirationDate = expiration,
                hasNoImage = isShowShowQrCodeAnchor,
                descriptionHeader = exCouponRev,
                dividerViewState = redemptionDivider,
                redeemedDate = redeemedAt,
            )

            // Draws the redeemed coupon from the assembled state.
            SwiftlyCouponCore(state = couponCoreContent)
        }
    }
