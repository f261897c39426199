package app.priretix.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.priretix.screen.PrireTixScreen
import com.caltano.platform.feature.priretix.presentation.PrireTixViewState
import com.caltano.platform.priretix.presentation.AndroidPrireTixViewModel

/**
 * Column content that shows the fulfillment selector screen, built from the held view model and
 * the view state the caller passes on each recomposition.
 */
class PrireTixLambda(
    val viewModel: AndroidPrireTixViewModel,
) : @Composable ColumnScope.(PrireTixViewState) -> Unit {

    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        prireTixViewState: PrireTixViewState,
    ) {
        PrireTixScreen(
            viewModel = viewModel,
            viewState = prireTixViewState,
        )
    }
}
