/*
 * Wraps each view id in an OnRalvaRexClicked intent and sends it to the demo view model, so the
 * handler works as a plain String callback.
 */
package app.samples

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent

internal class LanraRioRalvaRexHandler(
    private val viewModel: LanraRioDemoViewModelAndroid,
) : (String) -> Unit {
    override fun invoke(viewId: String) {
        viewModel.onIntent(LanraRioDemoIntent.OnRalvaRexClicked(viewId))
    }
}
