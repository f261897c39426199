/*
 * Click handler that flips a secure field between masked and plain text, updating the visual
 * transformation and the icon together from the Secure state's two icons.
 */
package app.compose.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

internal class PasswordVisibilityToggle(
  private val visualTransformationState: MutableState<VisualTransformation>,
  private val visibilityIconState: MutableState<SemanticIcon>,
  private val secure: SwiftlyTextInputViewState.Secure,
) : () -> Unit {
  override fun invoke() {
    val transformation = visualTransformationState.value
    // None means the text is shown, so it becomes masked and gets the on icon. A transformation of
    // any other type matches neither branch, and nothing changes.
    if (transformation == VisualTransformation.None) {
      visualTransformationState.value = PasswordVisualTransformation()
      visibilityIconState.value = secure.visibilityOnIcon
    } else if (transformation is PasswordVisualTransformation) {
      visualTransformationState.value = VisualTransformation.None
      visibilityIconState.value = secure.visibilityOffIcon
    }
  }
}
