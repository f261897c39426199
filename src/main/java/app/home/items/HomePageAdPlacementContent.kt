/*
 * Renders the home page ad placement as a lazy list item, reaching the ads view model through the
 * home view model. The wrapped view model is cast to DefaultHomePageViewModel, the ads state flow
 * is collected as Compose state, and only when that state holds a placement is a spacer drawn
 * followed by the tagged ad; otherwise nothing is emitted.
 */
package app.home.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.util.testTag.TestTag

internal class HomePageAdPlacementContent(
    private val viewModel: AndroidHomePageViewModel,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The cast throws ClassCastException if the wrapped view model is any other
        // implementation.
        val adsViewModel = (viewModel.viewModel as DefaultHomePageViewModel).adsViewModel

        if (adsViewModel != null) {
            // Seeding with the current viewState gives the first composition a value before the
            // flow emits, and each later emission recomposes this item.
            val rememberedData = adsViewModel.viewStateFlow.collectAsState(adsViewModel.viewState)
            val adsViewState = rememberedData.value as AdsViewState

            adsViewState.swiftlyAdPlacementViewState?.let { viewState ->
                Spacer(Modifier.height(SwiftlySpacing.e))

                SwiftlyAdPlacement(
                    viewState,
                    Modifier.testTag(TestTag.SwiftlyAdImage),
                )
            }
        }
    }
}
