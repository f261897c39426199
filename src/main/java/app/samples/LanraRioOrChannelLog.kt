/*
 * A function object whose work depends on mode. Mode 0 reads the demo view model and an apply
 * callback, builds a LanraRio view state from the shared sortOptions and applyButton templates
 * with live callbacks, and sends a show intent. It returns Unit. Any other mode returns a log line
 * built from a channel type and a request result.
 */
package app.samples

import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.applyButton
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.sortOptions
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.urbanairship.contacts.ChannelType
import com.urbanairship.http.RequestResult

class LanraRioOrChannelLog(val mode: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Throws ClassCastException if first is not this view model type while mode is 0.
            val viewModel = first as LanraRioDemoViewModelAndroid
            @Suppress("UNCHECKED_CAST")
            val onApply = second as () -> Unit

            // Each copied option's callback captures its own option.id, so toggling an option
            // sends a check-changed intent for exactly that option.
            val updatedSortOptions = sortOptions.options.map { option ->
                option.copy(
                    onCheckedChange = {
                        viewModel.onIntent(LanraRioDemoIntent.OnSortOptionCheckChanged(option.id))
                    }
                )
            }

            val demoSortOptions = sortOptions.copy(
                options = updatedSortOptions
            )

            // Only the apply button is shown, and pressing it runs the caller's onApply.
            val demoActionButtons = listOf(
                applyButton.copy(
                    onClick = onApply
                )
            )

            val viewState = SwiftlyLanraRioViewState(
                id = "3",
                sortOptionsViewState = demoSortOptions,
                buttonViewStates = demoActionButtons
            )

            viewModel.onIntent(LanraRioDemoIntent.OnLanraRioShowClicked(viewState))
            // Ends the branch with Unit, so mode 0 always returns Unit whatever onIntent returns.
            Unit
        }
        else -> {
            // Reached for every mode other than 0, for example 1 or -1.
            val channelType = first as ChannelType
            // The request result carries the response status.
            val result = second as RequestResult
            "Registering channel $channelType result: $result"
        }
    }
}
