/*
 * Renders the force-update screen for a given view state. It turns the cancel press into the skip
 * intent and the confirm press into the confirm intent, both sent to the view model given at
 * construction.
 */
package app.forceupdate

import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateIntent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateScreen
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewState

class ForceUpdateContent(private val viewModel: AndroidForceUpdateViewModel) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        state: ForceUpdateViewState,
    ) {
        // Both lambdas are remembered with the view model as key, so recompositions with a new
        // state reuse the same callback instances until the view model changes.
        val onSkipClicked: () -> Unit = remember(viewModel) { { viewModel.onIntent(ForceUpdateIntent.OnSkipClicked) } }
        val onUpdateAppClicked: () -> Unit = remember(viewModel) { { viewModel.onIntent(ForceUpdateIntent.OnConfirmClicked) } }
        ForceUpdateScreen(
            state = state,
            onCancel = onSkipClicked,
            onConfirm = onUpdateAppClicked,
        )
    }
}
