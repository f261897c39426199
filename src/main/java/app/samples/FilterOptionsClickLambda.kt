/*
 * Adapts a (String) -> Unit callback to the demo view model, so that each call sends a
 * filter-options-clicked intent carrying false.
 */
package app.samples

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent

class FilterOptionsClickLambda(
    private val viewModel: LanraRioDemoViewModelAndroid
) : (String) -> Unit {
    /**
     * refinementId is ignored, so every id sends the same intent.
     */
    override fun invoke(refinementId: String) {
        viewModel.onIntent(LanraRioDemoIntent.OnFilterOptionsClicked(false))
    }
}
