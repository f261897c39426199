/*
 * Draws the messages list's empty state as a lazy list item that fills the list's visible area.
 */
package inbox2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewState

class EmptyMessagesItem(
    private val modifier: Modifier,
    private val messagesListViewState: MessagesListViewState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // fillParentMaxSize sizes the box to the lazy list's viewport, so centering the empty
        // state puts it in the middle of the visible list.
        Box(modifier = modifier.fillParentMaxSize()) {
            SwiftlyEmptyState(
                messagesListViewState.swiftlyEmptyStateViewState,
                Modifier.align(Alignment.Center)
            )
        }
    }

}
