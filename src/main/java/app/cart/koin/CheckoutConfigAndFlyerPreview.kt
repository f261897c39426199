/*
 * Returns one of two lambdas, picked by kind. Kind 0 runs inside a Koin scope and builds a
 * JSMessageHandlerConfig: its parsers come from that scope and its handler list holds the single
 * name "checkoutHandler". Any other kind passes a composable preview of three flyer items to
 * JavaComposeBridge, along with the caller's Composer and change flags. Both arguments arrive
 * untyped and are cast, so p1 must be a Scope for kind 0 and a Composer otherwise, with p2 an Int.
 */
package app.cart.koin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyflyermenuitem.SwiftlyElreNix
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import org.koin.core.scope.Scope

/**
 * Kind 0: checkout web views get one shared JSMessageHandlerConfig, with headers taken from the
 * graph's default binding. Any other kind draws the flyer item preview.
 */
internal class CheckoutConfigAndFlyerPreview(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // p1 is cast to Scope, and any other argument throws ClassCastException before anything is
        // built.
        0 -> with(p1 as Scope) {
            // The type of parsers is inferred from the constructor parameter, so whatever the
            // scope binds for that type is injected. The handlers list holds exactly one entry.
            JSMessageHandlerConfig(
                parsers = get(),
                handlers =
                    listOf(
                        "checkoutHandler",
                    ),
            )
        }
        else -> JavaComposeBridge.invoke(swiftlyElreNixPreviewContent, p1 as Composer, p2 as Int)
    }
}

/**
 * Draws three rows in one composable: a short name, a name several sentences long, and a
 * coupon-image row with a braced placeholder name and a date range. Each row passes null for its
 * visibility tracker.
 */
internal val swiftlyElreNixPreviewContent: @Composable () -> Unit = {
    SwiftlyElreNix(
        state =
            SwiftlyElreNixViewState(
                imageSource =
                    SwiftlyImageSource.Semantic(
                        SemanticImage.SwiftlyRewardImage,
                    ),
                name = "Weekly Flyer Name Here",
                date = "MM/DD",
                visibilityTrackerViewState = null,
            ),
    )

    SwiftlyElreNix(
        state =
            SwiftlyElreNixViewState(
                imageSource =
                    SwiftlyImageSource.Semantic(
                        SemanticImage.SwiftlyRewardImage,
                    ),
                name =
                    "Space is big. You just won't believe how vastly, hugely, mind-bogglingly big it is. I mean, you may think it's a long way down the road to the chemist's, but that's just peanuts to space.",
                date = "MM/DD",
                visibilityTrackerViewState = null,
            ),
    )

    // No Flyer Image For Offers
    SwiftlyElreNix(
        state =
            SwiftlyElreNixViewState(
                imageSource =
                    SwiftlyImageSource.Semantic(
                        SemanticImage.SwiftlyCouponImage,
                    ),
                name = "{{Weekly Flyer Name Here}}",
                date = "MM/DD - MM/DD",
                visibilityTrackerViewState = null,
            ),
    )
}
