/*
 * Supplies the clickable trailing icon of a secure text input. invoke wraps draw in a composable
 * lambda and hands it to the bridge. draw keeps the current icon in remembered state and attaches
 * a toggle action built from the visual transformation state, that icon state and the secure
 * state.
 */
package app.compose.inputs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import androidx.compose.ui.text.input.VisualTransformation
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

internal class SecureVisibilityIcon(
    private val visibilityState: MutableState<VisualTransformation>,
    private val secureState: SwiftlyTextInputViewState.Secure,
) : Function2<Any?, Any?, Unit> {
    // Declared in its compiled form (composer, changed flags), which the text field calls; the body
    // is drawn as a composable under that composer.
    override fun invoke(composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = { draw() }
        JavaComposeBridge.invoke(content, composer as Composer, 1)
    }

    @Composable
    private fun draw() {
        // Remembered without keys, so the chosen icon survives recomposition and starts from
        // visibilityOnIcon only when this composable first enters composition.
        val iconState = remember {
            mutableStateOf(secureState.visibilityOnIcon)
        }
        // Read from the composition local on each draw, so the tint follows the current colors.
        val tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
        // Keyed on both passed-in states so the toggle is rebuilt if either instance changes;
        // iconState lives as long as this composable, so it needs no key.
        val action =
            remember(visibilityState, secureState) {
                PasswordVisibilityToggle(
                    visibilityState,
                    iconState,
                    secureState
                )
            }
        // Painter and content description both read iconState.value, so the icon redraws whenever
        // the toggle changes that state.
        Icon(
            painter = iconState.value.painter(),
            contentDescription = iconState.value.name,
            modifier = Modifier.clickableWithRipple(onClick = action),
            tint = tint
        )
    }
}
