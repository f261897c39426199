/*
 * Builds a lazy-list item that shows a one-link's app short name and writes each edit back into
 * the shared settings state. It is laid out like the app-link short name item but works on the
 * one-link variant.
 */
package app.tordatec.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * The input shows appShortName from the oneLink argument, not from state. Each edit stores a copy
 * of that argument with only appShortName changed as the new linkType. Its environment and
 * template id therefore come from the argument rather than from current state.
 */
fun OneLinkShortNameField(
    state: MutableState<TordaTecSettingsState>,
    oneLink: LinkType.OneLink
): @Composable LazyItemScope.() -> Unit = {

    Spacer(modifier = Modifier.height(SwiftlySpacing.itemGap))

    val viewState = SwiftlyTextInputViewState.Default(label = "App ShortName", text = oneLink.appShortName)

    SwiftlyTextInput(state = viewState, onValueChanged = { newValue ->
        state.value = state.value.copy(linkType = oneLink.copy(appShortName = newValue))
    })

}
