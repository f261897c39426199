/*
 * Adds the saved delivery addresses screen to a lazy list as a single item, rendered from the view
 * state it is given.
 */
package app.priretix.navigation

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.priretix.screen.DeliverySavedAddressesScreen
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewState

class SavedAddressesListLambda() : Function2<LazyListScope, DeliverySavedAddressesViewState, Unit> {
    override fun invoke(
        listScope: LazyListScope,
        viewState: DeliverySavedAddressesViewState,
    ) {
        // Each call adds exactly one item, and the whole screen is drawn inside it.
        listScope.item {
            DeliverySavedAddressesScreen(viewState = viewState)
        }
    }
}
