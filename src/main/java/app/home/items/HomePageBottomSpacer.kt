/*
 * Emits the home page's closing lazy list item: an empty spacer of SwiftlySpacing.i height, tagged
 * HomePageScreenBottom so UI tests can locate it.
 */
package app.home.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.util.testTag.TestTag

internal class HomePageBottomSpacer : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The tag is applied after the height, on the same spacer.
        Spacer(
            Modifier
                .height(SwiftlySpacing.i)
                .testTag(TestTag.HomePageScreenBottom)
        )
    }
}
