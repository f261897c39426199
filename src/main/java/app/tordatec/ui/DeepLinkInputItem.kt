/*
 * Renders the lazy-list item for a DeepLink: a medium spacer followed by a text input showing the
 * deep link's appShortName, whose edits go to a lambda that holds the settings state and this
 * DeepLink.
 */
package app.tordatec.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.storage.limits.OccurrenceQueryOrCategoriesLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

internal class DeepLinkInputItem(
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val deepLink: LinkType.DeepLink
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Spacer(modifier = Modifier.height(SwiftlySpacing.medium))

        SwiftlyTextInput(
            state = SwiftlyTextInputViewState.Default(
                label = "App ShortName",
                text = deepLink.appShortName
            ),
            onValueChanged = remember(deepLink) { OccurrenceQueryOrCategoriesLambda(settingsState, deepLink) } as (String) -> Unit
        )
    }
}
