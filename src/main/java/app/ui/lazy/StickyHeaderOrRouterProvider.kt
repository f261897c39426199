/*
 * Picks one of two providers by `variant`: variant 0 measures the visible sticky header of a
 * LazyListState, and any other value resolves the rewards router from a Koin scope.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyListState
import com.caltano.platform.di.rewardsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class StickyHeaderOrRouterProvider(
    val target: Any?,
    val variant: Int
) : () -> Any {

    override fun invoke(): Any = when (variant) {
        0 -> {
            // Matching needs items registered with that exact content type. For example, a
            // 56-pixel header on screen yields 56, and once it scrolls away the result is 0.
            val state = target as LazyListState
            // Size of the first visible sticky header, 0 when none is shown.
            state.layoutInfo.visibleItemsInfo
                .firstOrNull { it.contentType == "sticky-header" }
                ?.size ?: 0
        }
        else -> (target as Scope).get<BaseNavigationRouter>(rewardsNavigationRouter)
    }
}
