/*
 * Shows the user's current store for the challenges screen as a lazy list item and defines a plain
 * row item. The store item passes usersCurrentStoreViewModel straight to
 * AndroidUsersCurrentStoreView and adds no padding or spacer. The file-level suppression allows
 * references to declarations that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debugmenu.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel

@Composable
fun LazyItemScope.SwiftlyRowLazyItemFourth(swiftlyRowViewState: SwiftlyRowViewState) {
    // The row state goes to SwiftlyRow unchanged, with no wrapper.
    SwiftlyRow(swiftlyRowViewState)
}

@Composable
internal fun LazyItemScope.ChallengesStoreItem(
    androidChallengesListCompositeViewModel: AndroidChallengesListCompositeViewModel,
) {
    // Fully qualified call to the same AndroidUsersCurrentStoreView that is imported above.
    com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView(androidChallengesListCompositeViewModel.usersCurrentStoreViewModel)
}
