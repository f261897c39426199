/*
 * Renders a lazy-list row holding one centered heading, in the display bold style and the surface
 * text color, that reads "Filled width buttons".
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle

class FilledButtonsTextItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // fillMaxWidth lets TextAlign.Center center the text across the whole row rather than
        // within the text's own width; the color is read from the composition local at this call
        // site.
        SwiftlyText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.large),
            text = "Filled width buttons",
            style = SwiftlyTextStyle(
                SwiftlyTypography.DisplayBold,
                LocalSwiftlyColors.current.layoutOnSurface,
            ),
            textAlignValue = TextAlign.Center,
        )
    }
}
