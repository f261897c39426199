/*
 * Supplies a lazy-list item that shows a single centered heading in DisplayBold, colored from the
 * current theme's layoutOnSurface.
 */
package app.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle

@Composable
internal fun LazyItemScope.ButtonWidthDropdownItems() {
    // fillMaxWidth gives the text the full row width, which TextAlign.Center needs for the heading
    // to sit in the middle; sectionInset padding applies on all sides.
    SwiftlyText(
        text = "Wrapped width buttons",
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.sectionInset),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.DisplayBold,
            color = LocalSwiftlyColors.current.layoutOnSurface
        ),
        textAlignValue = TextAlign.Center
    )
}
