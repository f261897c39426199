/*
 * Renders one lazy-list item: a padded heading above a total-action block that shows an
 * estimated-total label, a cost string and a full-width checkout button. All values are fixed
 * sample data, this call passes no click handler for the button, and the item holds no state.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytotalaction.SwiftlyTotalAction
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyTotalActionViewState

/**
 * The LazyItemScope argument is unused, so the item renders the same content wherever it appears
 * in the list.
 */
internal class TotalActionItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Arrangement.Top and Alignment.Start set the column's layout, and both children follow it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading gets start padding of the small spacing step only, which indents it from
            // the column's start edge while the total-action block below starts flush.
            SwiftlyText(
                text = "Content",
                style = SwiftlyTextStyle(
                    SwiftlyTypography.TitleHeavy,
                    LocalSwiftlyColors.current.layoutOnSurface,
                ),
                modifier = Modifier.padding(start = SwiftlySpacing.small),
            )
            // The cost is passed as already formatted text rather than a number, so no currency
            // formatting happens here. The Fill width makes the checkout button span the block.
            SwiftlyTotalAction(
                SwiftlyTotalActionViewState(
                    title = "Est. Total",
                    cost = "$9.00",
                    buttonViewState = SwiftlyButtonViewState(
                        id = "id",
                        content = SwiftlyButtonContent.Text("Checkout"),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                        width = SwiftlyButtonWidth.Fill,
                    ),
                ),
            )
        }
    }
}
