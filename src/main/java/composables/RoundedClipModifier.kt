/*
 * Clips to the theme's editorial rounded-corner shape when rounded is true. Otherwise it returns
 * the modifier untouched, so callers can chain it without checking the flag.
 */
package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes

class RoundedClipModifier(private val rounded: Boolean) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return if (rounded) {
            modifier.clip(LocalSwiftlyShapes.current.roundedCornerEditorial)
        } else {
            modifier
        }
    }
}
