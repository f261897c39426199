/*
 * One callback class whose kind selects the action: kind 0 tears down an interstitial view and
 * marks the ad loaded, and any other kind draws the content with a rounded gradient overlay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.glue

import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.LayoutNodeDrawScope
import com.appnexus.opensdk.InterstitialAdView
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.xandr.DefaultXandrInterstitialAd

internal class XandrAdCallback(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(adView: Any): Any = when (kind) {
        // An adView that is not an InterstitialAdView skips the destroy, but isLoaded is still
        // set.
        0 -> {
            (adView as? InterstitialAdView)?.b0?.destroy()
            (target as DefaultXandrInterstitialAd).isLoaded = true
        }

        else -> {
            // target must be a Brush here; the radius is converted from dp to pixels using the
            // draw scope's density.
            val gradiantLook = target as Brush
            (adView as LayoutNodeDrawScope).apply {
                drawContent()
                drawRoundRect(
                    brush = gradiantLook,
                    cornerRadius = CornerRadius(SwiftlyRadius.radiusStandard.dp.toPx()),
                )
            }
        }
    }
}
