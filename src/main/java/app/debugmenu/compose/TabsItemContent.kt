/*
 * Renders one lazy-list row made of the tabs for tabsState followed by a spacer of itemSpacing
 * height. invoke wraps both in one composable lambda and gives it, with the caller's composer, to
 * JavaComposeBridge.
 */
package app.debugmenu.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState

/**
 * Lazy list item showing the tabs followed by a spacer.
 */
class TabsItemContent(private val tabsState: SwiftlyTabsViewState) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = {
        SwiftlyTabs(tabsState)
        Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
    }
        // The tabs and spacer are emitted in this order, so the gap always sits below the tabs.
        // composer must be non-null because of the !!.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
