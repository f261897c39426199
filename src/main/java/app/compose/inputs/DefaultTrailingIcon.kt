/*
 * Draws the trailing icon of a Default text input in the secondary surface tint and makes it
 * clickable, running a ResetTextAction built from the visible text state and onValueChange.
 */
package app.compose.inputs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

internal class DefaultTrailingIcon(
  private val textInputState: SwiftlyTextInputViewState,
  private val visibleState: MutableState<String>,
  private val onValueChange: (String) -> Unit
) {
  @Composable
  operator fun invoke() {
    // Works only for Default states: any other state throws ClassCastException here, and a null
    // trailingIcon throws at the non-null assertion below.
    val defaultState = textInputState as SwiftlyTextInputViewState.Default
    Icon(
      painter = defaultState.trailingIcon!!.painter(),
      contentDescription = defaultState.trailingIcon.name,
      modifier = Modifier.clickableWithRipple(onClick = remember(visibleState, onValueChange) { ResetTextAction(visibleState, onValueChange) as () -> Unit }),
      tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
    )
  }
}
