/*
 * Handles choosing App Link in the link-type menu: it closes the menu, switches the link type to
 * AppLink and clears the generated link text.
 */
package app.tordatec.ui

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState

internal class AppLinkSelectAction(private val menuExpanded: MutableState<Boolean>, private val settingsState: MutableState<TordaTecSettingsState>, private val linkText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        // Carries the current appShortName over, so it survives the type switch.
        settingsState.value = settingsState.value.copy(linkType = LinkType.AppLink(settingsState.value.linkType.appShortName))
        linkText.value = ""
    }

}
