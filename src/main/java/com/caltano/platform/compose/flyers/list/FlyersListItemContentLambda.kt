/*
 * Acts as a lazy list item lambda: it receives the item scope, index, composer and change flags as
 * a plain function object. It looks up the flyer at the index and draws it through
 * JavaComposeBridge.restart, passing along the flags and composer.
 */
package com.caltano.platform.compose.flyers.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyflyermenuitem.SwiftlyElreNix
import androidx.compose.ui.platform.testTag
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.toStringForIndex

/**
 * The item content of the flyer list: the flyer at the index, tagged with its index, as the
 * list screen draws it.
 */
class FlyersListItemContentLambda(
    val flyers: List<SwiftlyElreNixViewState>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The lookup happens before the restart block, so an index outside flyers throws before
        // anything is drawn.
        val flyer = flyers[index]
        JavaComposeBridge.restart(changed, composer) {
            // Horizontal content padding comes first, then the bottom spacing that separates each
            // flyer from the next. The test tag is built from the index, so tests can pick out a
            // single flyer.
            SwiftlyElreNix(
                flyer,
                Modifier.padding(horizontal = SwiftlySpacing.contentPadding).padding(bottom = SwiftlySpacing.itemSpacing).testTag(TestTag.FlyerListCollection.toStringForIndex(index))
            )
        }
    }
}
