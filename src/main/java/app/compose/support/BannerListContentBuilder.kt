/*
 * Builds the content of a banner list lazy column by adding two items in order: a spacer drawn by
 * SpacerItemRenderer, then the vertical list taken from the view state. It implements the function
 * type so it can be passed wherever a LazyListScope builder that also takes the view state is
 * expected.
 */
package app.compose.support

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.feature.bannerlist.presentation.BannerListViewState

class BannerListContentBuilder public constructor(): (LazyListScope, BannerListViewState) -> Unit {
    public override fun invoke(lazyColumnScope: LazyListScope, viewState: BannerListViewState) {
        // The cast lets a renderer written in compiled form, which takes the item scope, the
        // composer and the changed flags, serve as the item's composable content.
        @Suppress("UNCHECKED_CAST")
        lazyColumnScope.item(content = SpacerItemRenderer() as @Composable LazyItemScope.() -> Unit)
        lazyColumnScope.item {
            val value = viewState.verticalListViewState
            // When verticalListViewState is null, the second item is still added but draws
            // nothing.
            if (value != null) {
                SwiftlyVerticalList(value, Modifier.padding(horizontal = SwiftlySpacing.itemSpacing))
            }
        }
    }
}
