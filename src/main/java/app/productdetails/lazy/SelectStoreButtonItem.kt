/*
 * Shows the select-a-store-for-pricing button from a ready-made SwiftlyButtonViewState, tagged for
 * UI tests.
 */
package app.productdetails.lazy

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.util.testTag.TestTag

class SelectStoreButtonItem(
    private val buttonState: SwiftlyButtonViewState
) {
    @Composable
    fun Content() {
        // The two padding calls stack, giving SwiftlySpacing.e on the left and right plus
        // SwiftlySpacing.e on top, and nothing below.
        SwiftlyButton(
            buttonState, Modifier
                .padding(horizontal = SwiftlySpacing.e)
                .padding(top = SwiftlySpacing.e)
                .testTag(TestTag.SwiftlyButtonSelectAStoreForPricing)
        )
    }
}
