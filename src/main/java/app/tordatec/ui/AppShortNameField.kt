/*
 * Builds a lazy-list item that shows an editable app short name for an app link and writes each
 * edit back into the shared settings state. The returned lambda draws a standard gap and then a
 * labelled text input.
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
 * The input shows appShortName from the appLink argument, not from state. Each edit stores a copy
 * of that argument with only appShortName changed as the new linkType. Every other link field
 * therefore comes from the argument, and the displayed text follows an edit only once the item is
 * rebuilt with the updated link.
 */
fun AppShortNameField(
    state: MutableState<TordaTecSettingsState>,
    appLink: LinkType.AppLink
): @Composable LazyItemScope.() -> Unit = {

    Spacer(modifier = Modifier.height(SwiftlySpacing.itemGap))

    val viewState = SwiftlyTextInputViewState.Default(label = "App ShortName", text = appLink.appShortName)

    SwiftlyTextInput(state = viewState, onValueChanged = { newValue ->
        state.value = state.value.copy(linkType = appLink.copy(appShortName = newValue))
    })

}
