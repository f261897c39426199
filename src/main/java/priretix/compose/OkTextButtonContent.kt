/*
 * Supplies a row-scoped button's content slot as a Function3 object. Invoking it hands
 * JavaComposeBridge a composable showing "OK" in subtitle-medium type and the primary accent
 * colour, using the caller's composer.
 */
package priretix.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.framework.compose.JavaComposeBridge

class OkTextButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        SwiftlyText(
            text = "OK",
            style = SwiftlyTextStyle(SwiftlyTypography.SubtitleMedium, LocalSwiftlyColors.current.accentsPrimary),
        )
        }
        // The scope and changed flags go unused, and the bridge always gets 1.
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
