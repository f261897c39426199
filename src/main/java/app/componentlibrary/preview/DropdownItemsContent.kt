/*
 * Fills a dropdown menu column with one DropdownMenuItem per fake view state returned by
 * fakeViewState. Each item is labelled by a text lambda built from its fake, and its click action
 * gets the menu state, the selection state and that fake.
 */
package app.componentlibrary.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview

internal class DropdownItemsContent(
    private val fakeViewState: ComposableViewStateFake<*, *>,
    private val menuState: MutableState<Boolean>,
    private val selectedState: MutableState<ViewStateForPreview<*>?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        p1: ColumnScope,
    ) = with(p1) {
        fakeViewState.getAllViewStateFakes().forEach {
            // Keyed on the menu state and the current fake, so each item's action is reused across
            // recompositions and rebuilt only when one of these changes.
            val onClickAction = remember(menuState, it) {
                ResetPreviewStateAction(menuState, selectedState, it) as () -> Unit
            }
            DropdownMenuItem(
                text = ViewStatePreviewTextLambda(it) as @Composable () -> Unit,
                onClick = onClickAction,
            )
        }
    }
}
