package app.lazy.dispatch

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel
import com.caltano.platform.presentation.ads.InterstitialAdViewModel
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val interstitialAdModule = module {
    // The Android view model wraps the InterstitialAdViewModel from the graph and lives for the
    // Android view model's lifecycle.
    viewModel { AndroidInterstitialAdViewModel(get<InterstitialAdViewModel>()) }
}

/**
 * Renders the Standard logo, then the Large one.
 */
val swiftlyLogoSamples: @Composable () -> Unit = {
    SwiftlyLogo(SwiftlyLogoViewState(logoType = SwiftlyLogoType.Standard))
    SwiftlyLogo(SwiftlyLogoViewState(logoType = SwiftlyLogoType.Large))
}
