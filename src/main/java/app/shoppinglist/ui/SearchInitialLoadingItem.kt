package app.shoppinglist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.shoppinglist.screen.SearchInitialLoading

/**
 * Renders list item for initial search results loading.
 */
@Composable
fun LazyItemScope.SearchInitialLoadingItem() {
    // Takes LazyItemScope only so it can be emitted as a list item.
    SearchInitialLoading()
}
