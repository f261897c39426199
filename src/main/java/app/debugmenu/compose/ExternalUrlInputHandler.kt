/*
 * Forwards each text change from the external URL input to the view model as an
 * OnExternalUrlInputChanged intent. The file-level suppression lets it reference declarations
 * whose visibility would otherwise hide them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debugmenu.compose

import com.caltano.platform.feature.debugmenu.presentation.ExternalUrlBottomSheetContent
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel

/**
 * Sends each change of the external URL input to the view model.
 */
internal class ExternalUrlInputHandler(
    private val viewModel: MutableConfigurationViewModel,
    private val content: ExternalUrlBottomSheetContent
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The key is the id of the input held by content; the value is passed on unchanged.
        viewModel.onIntent(
            MutableConfigurationIntent.OnExternalUrlInputChanged(
                key = content.urlInput.id,
                value = value
            )
        )
    }
}
