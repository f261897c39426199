/*
 * Builds a lazy-list item for a given fake flag state. The item shows a body-text label with the
 * flag's id, then the flag itself, then item-sized spacing.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.FakeSwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Returns a new composable lambda on each call instead of drawing directly, so a caller can build
 * one item per flag state. The same viewState feeds both the label and the flag, which keeps them
 * in step.
 */
internal fun flagTextItem(
    flagState: FakeSwiftlyFlagViewState,
): @Composable LazyItemScope.() -> Unit = {
    SwiftlyText(SwiftlyTextViewState(semanticText = SemanticText.Raw(flagState.viewState.id), typography = SemanticTypography.BodyRegular, color = SemanticColor.LayoutOnSurface))
    SwiftlyFlag(flagState.viewState)
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
}
