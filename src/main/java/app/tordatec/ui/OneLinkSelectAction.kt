/*
 * Handles choosing One Link in the link-type menu: it closes the menu, switches to a OneLink and
 * clears the link text.
 */
package app.tordatec.ui

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState

internal class OneLinkSelectAction(private val menuExpanded: MutableState<Boolean>, private val settingsState: MutableState<TordaTecSettingsState>, private val linkText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        // Only appShortName carries over; templateId and environment restart empty, even when One
        // Link was already selected.
        settingsState.value = settingsState.value.copy(
            linkType = LinkType.OneLink(settingsState.value.linkType.appShortName, templateId = "", environment = "")
        )
        linkText.value = ""
    }

}
