/*
 * Builds a lazy-list item holding a full-width text input labelled "Link". It is bound directly to
 * a plain string state rather than to the settings object, so edits touch no other settings field.
 */
package app.tordatec.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * The text comes from linkState.value, read inside the composable lambda, so Compose recomposes
 * this item whenever that state changes. Every keystroke overwrites the whole string, including
 * setting it to empty.
 */
fun LinkField(
    linkState: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {

    Spacer(modifier = Modifier.height(height = SwiftlySpacing.itemGap))

    val state = SwiftlyTextInputViewState.Default(label = "Link", text = linkState.value)

    SwiftlyTextInput(
        state = state,
        modifier = Modifier
            .fillMaxWidth(),
        onValueChanged = { newValue ->
            linkState.value = newValue
        },
    )

}
