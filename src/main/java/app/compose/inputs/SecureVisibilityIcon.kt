package app.compose.inputs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered without keys, so it starts at visibilityOnIcon and keeps its value across
        // recompositions.
        val iconState = remember {
            mutableStateOf(secureState.visibilityOnIcon)
        }
        val tint = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
        val action =
            remember(visibilityState, secureState) {
                PasswordVisibilityToggle(
                    visibilityState,
                    iconState,
                    secureState
                )
            }
        Icon(
            painter = iconState.value.painter(),
            contentDescription = iconState.value.name,
            modifier = Modifier.clickableWithRipple(onClick = action),
            tint = tint
        )
    }
}
