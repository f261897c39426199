/*
 * Draws the fixed label "AppLink" as padded, full-width body text in the theme's on-surface color,
 * for use inside a Row.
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

/**
 * A RowScope extension, so it can only be called from within a Row's content lambda.
 */
@Composable
fun RowScope.AppLinkMenuItem() {
    // Padding precedes fillMaxWidth, so the text fills what remains after the spacing.
    SwiftlyText(
        text = "AppLink",
        modifier = Modifier
            .padding(SwiftlySpacing.itemSpacing)
            .fillMaxWidth(),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface,
        ),
    )
}
