/*
 * Bundles three unrelated callbacks behind one two-argument function, chosen by kind. Kind 0
 * builds a video player view model from a Koin scope, 1 computes a position from a size, and any
 * other value renders a full-size lazy column. Arguments arrive untyped and are cast per kind, so
 * a mismatched argument throws ClassCastException. Only the composable case reads the second
 * argument.
 */
package app.navigation.deferred

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.lists.LazyColumnContent
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.video.DefaultVideoPlayerViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class VideoPlayerFactoryLambda(val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val fullSizeList: @Composable () -> Unit = {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = remember { LazyColumnContent(3) } as LazyListScope.() -> Unit,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as Scope
                // The dispatcher is looked up by the viewModelDispatcher qualifier, so the scope
                // must provide one under that qualifier.
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val servicesViewModel = scope.get<WebViewComponentViewModel>()

                return DefaultVideoPlayerViewModel(dispatcher, dependencies, servicesViewModel)
            }

            1 -> {
                // Worked example: size 7 gives round(2.0 × 3.5) = 7, and size 10 gives 10, so the
                // result equals the given size.
                val size = first as Int
                // Position at the end of the available space
                return Math.round((1 + 1.0f) * ((size + 0) / 2.0f))
            }

            else -> {
                val composer = first as Composer
                val changed = second as Int
                // A composable lambda is called with the composer and its change flags
                (fullSizeList as (Composer, Int) -> Unit)(composer, changed)
                return Unit
            }
        }
    }
}
