/*
 * Holds a kind-indexed dispatcher whose kind 0 builds an ad view model from a Koin scope and whose
 * other kinds render two logo sizes through the Compose bridge.
 */
package app.lazy.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel
import com.caltano.platform.presentation.ads.InterstitialAdViewModel
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import org.koin.core.module.dsl.viewModel
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

val swiftlyLogoSamples: @Composable () -> Unit = {
    SwiftlyLogo(SwiftlyLogoViewState(logoType = SwiftlyLogoType.Standard))
    SwiftlyLogo(SwiftlyLogoViewState(logoType = SwiftlyLogoType.Large))
}

/**
 * Kind 0 wraps the interstitial ad view model; any other kind draws the logo samples with the
 * caller's composer and flags.
 */
class AdActivityBindings(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kind 0 expects p1 to be a Koin Scope; any other value fails the cast with
        // ClassCastException, and p2 is ignored.
        0 -> with(p1 as Scope) { AndroidInterstitialAdViewModel(get<InterstitialAdViewModel>()) }
        else -> JavaComposeBridge.invoke(swiftlyLogoSamples, p1 as Composer, p2 as Int)
    }
}
