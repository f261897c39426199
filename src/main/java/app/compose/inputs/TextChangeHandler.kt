/*
 * Filters text edits by the state's maxLength. An accepted edit is stored and then reported to a
 * Bare state's own action, or otherwise to onValueChange.
 */
package app.compose.inputs

import androidx.compose.runtime.MutableState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

internal class TextChangeHandler(
  private val textInputState: SwiftlyTextInputViewState,
  private val textState: MutableState<String>,
  private val onValueChange: (String) -> Unit
) : (String) -> Unit {
  override fun invoke(nextValue: String) {
    val maxLength = textInputState.maxLength
    // A null maxLength means no limit. With maxLength 5, a 6-character value is dropped without
    // any call.
    if (maxLength == null || nextValue.length <= maxLength) {
      textState.value = nextValue
      if (textInputState is SwiftlyTextInputViewState.Bare) {
        textInputState.textChangedAction(nextValue)
      } else {
        onValueChange(nextValue)
      }
    }
  }
}
