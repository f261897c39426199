package priretix.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle

/**
 * Button label whose colour is read from LocalSwiftlyColors during composition, so it follows the
 * current theme.
 */
class CancelTextButtonContent : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The row scope is not used; the label is fixed text.
        SwiftlyText(
            text = "Cancel",
            style = SwiftlyTextStyle(SwiftlyTypography.SubtitleMedium, LocalSwiftlyColors.current.accentsPrimary),
        )
    }
}
