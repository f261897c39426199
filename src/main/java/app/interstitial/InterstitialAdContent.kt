/*
 * Provides the column content for the interstitial ad screen. When Compose invokes it, it wraps
 * InterstitialAdScreen for the view model in a composable lambda and runs that lambda through
 * JavaComposeBridge with the current Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interstitial

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.interstitials.screen.InterstitialAdScreen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel
import com.caltano.platform.presentation.ads.InterstitialAdViewState

internal class InterstitialAdContent(
  private val viewModel: AndroidInterstitialAdViewModel,
) : Function4<ColumnScope, InterstitialAdViewState, Composer, Int, Unit> {
  /** The screen content lambda */
  override fun invoke(scope: ColumnScope, viewState: InterstitialAdViewState, composer: Composer, changed: Int) {
    // The lambda captures only viewModel, so InterstitialAdScreen draws its data from the view
    // model rather than from viewState.
    val content: @Composable () -> Unit = {
      InterstitialAdScreen(viewModel)
    }
    JavaComposeBridge.invoke(content, composer, 1)
  }
}
