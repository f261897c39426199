/*
 * Composable that stacks three full-width buttons in a padded column. Each button hands the same
 * shared filterState to its own action object, so all three act on one state holder. The buttons
 * differ only in label and action. Each action is created once through remember and wrapped in a
 * plain lambda for onClick.
 */
package app.samples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.compose.lanrarel.ui.FullScreenRefineAction
import com.caltano.platform.compose.lanrarel.ui.OpenSheet
import com.caltano.platform.compose.lanrarel.ui.RefineByBrandAction
import com.caltano.platform.compose.lanrarel.ui.RefineSortByAction
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

@Composable
fun SortAndRefineButtons(filterState: MutableState<OpenSheet?>) {
    // Choosing style, state and height once keeps the three buttons visually identical, so
    // changing any of these values changes all three buttons.
    val styleSelection = SwiftlyButtonStyle.Primary
    val stateSelection = SwiftlyButtonState.Active
    val heightSelection = SwiftlyButtonHeight.Tall
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.c)
    ) {
        // remember has no key, so the RefineSortByAction built on first composition is reused and
        // keeps the filterState it received then. The let turns it into a () -> Unit lambda that
        // calls invoke on each click.
        SwiftlyButton(
            state = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Sort By"),
                style = styleSelection,
                state = stateSelection,
                height = heightSelection),
            onClick = remember { RefineSortByAction(filterState) }.let { action -> { action.invoke() } },
        )
        // This spacer has no size of its own, so padding c on every side gives it a height of
        // twice spacing c between buttons.
        Spacer(Modifier.padding(SwiftlySpacing.c))
        SwiftlyButton(
            state = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    "Refine by Brand and Available at Store"
                ),
                style = styleSelection,
                state = stateSelection,
                height = heightSelection,
            ),
            onClick = remember { RefineByBrandAction(filterState) }.let { action -> { action.invoke() } },
        )
        Spacer(Modifier.padding(SwiftlySpacing.c))
        // The third button repeats the pattern with FullScreenRefineAction, built once through
        // remember around the same filterState.
        SwiftlyButton(
            state = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    "Refine full screen example"
                ),
                style = styleSelection,
                state = stateSelection,
                height = heightSelection,
            ),
            onClick = remember { FullScreenRefineAction(filterState) }.let { action -> { action.invoke() } },
        )
    }
}
