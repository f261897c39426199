/*
 * Returns the given modifier with a themed rounded background and a border drawn in the same
 * shape, or returns it unchanged when there is no background state.
 */
package app.ui.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState

public class SwiftlyBackgroundModifier(private val backgroundState: SwiftlyBackgroundViewState?) {

    @Composable
    public operator fun invoke(modifier: Modifier): Modifier {
        // A null state means no styling, so callers can apply this unconditionally.
        backgroundState ?: return modifier
        val backgroundColor = backgroundState.backgroundColor.toThemeColor()
        val shape = LocalSwiftlyShapes.current.roundedCornerStandard

        // The background is drawn before the border, so the border paints over the edge of the
        // fill. `borderWidth.double` is taken as dp, so a value of 2.0 gives a 2 dp outline.
        return modifier
            .background(color = backgroundColor, shape = shape)
            .border(
                width = backgroundState.borderWidth.double.dp,
                color = backgroundState.borderColor.toThemeColor(),
                shape = shape
            )
    }
}
