/*
 * Wraps the OneLink menu text composable in a three-argument callback chosen by the constructor
 * index i. Index 0 casts all three arguments to String and returns Unit; any other index calls the
 * stored row content with a RowScope, the current Composer and the changed flags. The text is
 * padded by the medium spacing, fills the row width and uses regular body typography in the layout
 * on-surface color.
 */
package app.callbacks5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

// Content of the "OneLink" dropdown menu item
private val oneLinkText: @Composable RowScope.() -> Unit = {
    SwiftlyText(
        "OneLink",
        Modifier
            .padding(SwiftlySpacing.md)
            .fillMaxWidth(),
        SwiftlyTextStyle(
            SwiftlyTypography.BodyRegular,
            LocalSwiftlyColors.current.layoutOnSurface
        )
    )
}

internal class OneLinkTextComposable(
    private val i: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (i) {
            // Each cast throws ClassCastException on a non-String value, so this branch only
            // checks the types and returns Unit.
            0 -> {
                p1 as String
                p2 as String
                p3 as String
                Unit
            }
            else -> {
                // A composable lambda is invoked with its receiver, the composer and the changed flags
                @Suppress("UNCHECKED_CAST")
                (oneLinkText as (RowScope, Composer, Int) -> Unit)(p1 as RowScope, p2 as Composer, p3 as Int)
            }
        }
}
