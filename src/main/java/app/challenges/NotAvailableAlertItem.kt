/*
 * Lazy-list item that shows an InContentAlert for the challenge's not-available alert state. When
 * that state is null, the item emits nothing and so takes up no space in the list.
 */
package app.challenges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState

class NotAvailableAlertItem(private val viewState: ChallengeDetailsViewState) {
    @Composable
    fun LazyItemScope.Content() {
        viewState.notAvailableInContentAlertViewState?.let {
            InContentAlert(
                state = it,
            )
        }
    }
}
