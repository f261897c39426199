/*
 * Routes several small callbacks through one function class. The constructor's type code picks the
 * branch each call runs, and the argument is cast to whatever that branch expects.
 */
package app.products.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.compose.lanrarel.ui.selectionItemContent
import com.caltano.platform.compose.lanrarel.ui.selectionItemContentType
import com.caltano.platform.ui.componentCore.FakeSwiftlySelectionViewState

/**
 * Shared body for several small lambdas; [type] selects which one runs.
 */
class ScreenLambdaDispatcher(private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // Type 0 makes the argument a nullable string; an argument that is not a
                // NavArgumentBuilder throws ClassCastException.
                val argument = it as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.nullable = true
            }
            1 -> {
                val items = (it as LazyListScope)
                val states = FakeSwiftlySelectionViewState.entries
                // Emits one item per FakeSwiftlySelectionViewState entry, by index. With three
                // entries, indices 0, 1 and 2 each get a content type and content looked up in the
                // shared entries list.
                items.items(states.size, contentType = { index -> selectionItemContentType(states, index) }) { index ->
                    selectionItemContent(states, index)
                }
            }
            2 -> {
                it as String
            }
            else -> {
                it as String
            }
        }
    }
}
