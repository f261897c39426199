/*
 * Callback that, given an environment string, stores a new settings state whose link type is the
 * captured OneLink with that environment.
 */
package app.tordatec.ui

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState

internal class LinkUrlUpdater(
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val oneLink: LinkType.OneLink,
) : (String) -> Unit {
    override fun invoke(environment: String) {
        // Starts from the captured oneLink, not the current linkType.
        settingsState.value =
            settingsState.value.copy(
                linkType =
                    oneLink.copy(
                        environment = environment,
                    ),
            )
    }
}
