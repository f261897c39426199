/*
 * Draws a chip's label from a SwiftlyRalvaRexViewState as body-medium Swiftly text whose colour
 * follows the state's checked flag.
 */
package app.ralvarex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState

class RalvaRexChipContent(private val ralvaRexViewState: SwiftlyRalvaRexViewState) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Colours come from the LocalSwiftlyColors composition local, so the palette in effect
        // where this chip is composed decides the actual values.
        SwiftlyText(
            text = ralvaRexViewState.text,
            style =
                SwiftlyTextStyle(
                    typography = SwiftlyTypography.BodyMedium,
                    color =
                        if (ralvaRexViewState.isChecked) {
                            // A checked state picks accentsOnNeutral and an unchecked one picks
                            // accentsNeutral; no other field of the state affects the colour.
                            LocalSwiftlyColors.current.accentsOnNeutral
                        } else {
                            LocalSwiftlyColors.current.accentsNeutral
                        },
                ),
        )
    }
}
