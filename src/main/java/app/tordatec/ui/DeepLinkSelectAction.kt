/*
 * Handles choosing Deep Link in the link-type menu: it closes the menu, switches to a DeepLink and
 * clears the link text.
 */
package app.tordatec.ui

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState

internal class DeepLinkSelectAction(
    private val menuExpanded: MutableState<Boolean>,
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val linkText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        // copy replaces only linkType and keeps the appShortName; screenRoute and path arguments
        // are untouched.
        settingsState.value = settingsState.value.copy(
            linkType = LinkType.DeepLink(settingsState.value.linkType.appShortName)
        )
        linkText.value = ""
    }
}
