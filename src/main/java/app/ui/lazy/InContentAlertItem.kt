/*
 * Holds an in-content alert view state so that it can be drawn inside a lazy list item.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.ui.componentCore.InContentAlertViewState

class InContentAlertItem(
    val alertState: InContentAlertViewState
) {

    @Composable
    fun LazyItemScope.Content() {
        // The LazyItemScope receiver limits this to item blocks of a lazy list.
        InContentAlert(alertState)
    }
}
