/*
 * Draws a centered row holding an icon followed by caption-style text, both taken from a
 * SwiftlyValroVanConfig and colored from the current LocalSwiftlyColors.
 */
package app.valrovan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig

/**
 * Holds the config, and invoking the object renders it as a composable, so callers write
 * ValroVanContent(config)().
 */
class ValroVanContent(private val config: SwiftlyValroVanConfig) {
    @Composable
    operator fun invoke() {
        // The row padding and the icon's end padding both use itemSpacing, so the gap between the
        // icon and the text equals the outer inset.
        Row(
            modifier = Modifier.padding(SwiftlySpacing.itemSpacing),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services,
            // leaving the text to carry the meaning.
            Icon(
                painter = config.icon.painter(),
                contentDescription = null,
                modifier = Modifier.padding(end = SwiftlySpacing.itemSpacing),
                tint = LocalSwiftlyColors.current.valroVanValroVanIcon,
            )
            // The text and the icon read separate color entries, so their colors can differ within
            // the same theme.
            SwiftlyText(
                text = config.text,
                modifier = Modifier,
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionMedium,
                    color = LocalSwiftlyColors.current.valroVanValroVanTitle,
                ),
            )
        }
    }
}
