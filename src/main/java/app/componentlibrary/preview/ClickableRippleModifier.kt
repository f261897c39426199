/*
 * Turns a modifier into a clickable one with a Material 3 ripple, taking bounding and enabled
 * state from the constructor and leaving the ripple color unspecified.
 */
package app.componentlibrary.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ClickableRippleModifier(
    val boundedRipple: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        // Remembered so one interaction source persists across recompositions and the ripple keeps
        // its press state.
        val source = remember {
            MutableInteractionSource()
        }
        return modifier.clickable(
            interactionSource = source,
            indication = ripple(
                bounded = boundedRipple,
                color = Color.Unspecified,
            ),
            enabled = enabled,
            onClick = onClick,
        )
    }
}
