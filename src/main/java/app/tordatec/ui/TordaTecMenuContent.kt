/*
 * Fills the link-type dropdown with three entries, Deep Link, App Link and One Link, each wired to
 * its matching select action, which shares the same menu, settings and link-text state.
 */
package app.tordatec.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState

internal class TordaTecMenuContent(
    private val menuExpanded: MutableState<Boolean>,
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val linkText: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Each action is remembered keyed on the three state holders, so recomposition keeps the
        // same onClick instance while those holders stay the same objects.
        DropdownMenuItem(onClick = remember(menuExpanded, settingsState, linkText) { DeepLinkSelectAction(menuExpanded, settingsState, linkText) }) {
            Text("Deep Link")
        }

        DropdownMenuItem(onClick = remember(menuExpanded, settingsState, linkText) { AppLinkSelectAction(menuExpanded, settingsState, linkText) }) {
            Text("App Link")
        }

        DropdownMenuItem(onClick = remember(menuExpanded, settingsState, linkText) { OneLinkSelectAction(menuExpanded, settingsState, linkText) }) {
            Text("One Link")
        }
    }
}
