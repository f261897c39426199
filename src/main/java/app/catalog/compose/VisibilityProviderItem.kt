package app.catalog.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

class VisibilityProviderItem(
    val visibilitySpace: VisibilitySpace,
    val listViewState: SwiftlyVerticalListViewState,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Composables inside the vertical list read visibilitySpace through LocalViewStateFake.
        // This value only applies within this provider.
        CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
            // The Java class is the compiled form of a composable without parameters: it is drawn
            // by calling it as one.
            (SwiftlyVerticalListComposable(
                listViewState,
            ) as @Composable () -> Unit)()
        }
    }
}
