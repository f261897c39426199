/*
 * Draws the label of one screen-route menu entry: the route's name in body-regular text, coloured
 * with the current theme's layoutOnSurface colour, padded by the medium spacing and filling the
 * row's width. It is a composable function object taking RowScope, so it can be passed where row
 * content is expected, and the scope parameter itself goes unused.
 */
package app.tordatec.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.framework.config.tordatec.ScreenRoute

class RouteMenuItemText(
    private val screenRoute: ScreenRoute
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        SwiftlyText(
            modifier = Modifier
                .padding(SwiftlySpacing.medium)
                .fillMaxWidth(1f),
            text = screenRoute.name,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
    }
}
