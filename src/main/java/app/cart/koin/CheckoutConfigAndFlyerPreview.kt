package app.cart.koin

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyflyermenuitem.SwiftlyElreNix
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import org.koin.dsl.module

/**
 * Checkout web views get one shared JSMessageHandlerConfig, with headers taken from the graph's
 * default binding.
 */
internal val checkoutModule =
    module {
        single {
            // "checkoutHandler" is the only bridge name set here, so only that name is passed to
            // the handler config.
            JSMessageHandlerConfig(
                defaultHeaders = get(),
                bridgeNames =
                    listOf(
                        "checkoutHandler",
                    ),
            )
        }
    }

/**
 * Three flyer items: a short name, a long multi-sentence name, and a date-range subtitle with no
 * flyer image.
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
                subtitle = "MM/DD",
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
                subtitle = "MM/DD",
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
                subtitle = "MM/DD - MM/DD",
                flyerImageSource = null,
            ),
    )
}
