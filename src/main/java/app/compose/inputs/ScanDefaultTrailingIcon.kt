/*
 * Draws the trailing icon of a ScanDefault text input in the secondary surface tint and runs
 * onClick when it is tapped.
 */
package app.compose.inputs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

internal class ScanDefaultTrailingIcon(
  private val textInputState: SwiftlyTextInputViewState,
  private val onClick: () -> Unit
) {
  @Composable
  operator fun invoke() {
    // The cast throws unless the state is ScanDefault, and trailingIcon must be non-null.
    val scanDefaultState = textInputState as SwiftlyTextInputViewState.ScanDefault
    Icon(
      painter = scanDefaultState.trailingIcon!!.painter(),
      contentDescription = scanDefaultState.trailingIcon.name,
      modifier = Modifier.clickableWithRipple(onClick = remember(onClick) { { onClick() } }),
      tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
    )
  }
}
