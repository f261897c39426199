/*
 * Renders the saved addresses screen's confirm button, full width on a low surface background. The
 * view state arrives untyped and is cast to DeliverySavedAddressesViewState, so any other type
 * throws ClassCastException. The content lambda is handed to JavaComposeBridge together with the
 * composer it was given.
 */
package app.priretix.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/** The saved addresses screen's confirm button, below its list. */
class SavedAddressesButtonLambda : Function4<ColumnScope, Any?, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, viewState: Any?, composer: Composer, changed: Int) {
        // The cast happens inside the composable lambda, so a view state of the wrong type only
        // fails when that content runs.
        val content: @Composable () -> Unit = { ConfirmButton(viewState as DeliverySavedAddressesViewState) }
        JavaComposeBridge.invoke(content, composer, 1)
    }

    @Composable
    private fun ConfirmButton(state: DeliverySavedAddressesViewState) {
        // Returns early when there is no button model, so nothing is composed, not even the
        // background strip.
        val buttonModel = state.confirmDeliveryAddressButton ?: return

        // Spans the column's full width and fills a plain rectangle with the layout surface colour
        // taken from the current theme colours.
        val buttonContainerModifier = Modifier
            .fillMaxWidth()
            .background(LocalSwiftlyColors.current.layoutSurfaceLow, RectangleShape)

        // The padding is added after the background, so the coloured area includes the padding and
        // the button sits inset by containerPadding on every side.
        val buttonModifier = buttonContainerModifier
            .padding(horizontal = SwiftlySpacing.containerPadding, vertical = SwiftlySpacing.containerPadding)

        // The button gets the whole modifier chain, so the button itself draws the background
        // strip and the padding.
        SwiftlyButton(
            modifier = buttonModifier,
            state = buttonModel,
        )
    }
}
