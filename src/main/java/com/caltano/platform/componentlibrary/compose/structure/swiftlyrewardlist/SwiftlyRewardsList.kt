/*
 * Renders a rewards list as a horizontal list plus, when asked, a confirmation dialog. Each part
 * is skipped when its own view state is null.
 */
package com.caltano.platform.componentlibrary.compose.structure.swiftlyrewardlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlydialog.SwiftlyDialog
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun SwiftlyHorizontalRewardsList(state: SwiftlyRewardsListViewState) {
    state.horizontalListViewState?.let {
        SwiftlyHorizontalList(
            state = it,
            modifier = Modifier.testTag(TestTag.SwiftlyHorizontalListRewardList)
        )
    }
    // The dialog needs both the flag and a non-null dialog state; a true flag with a null state
    // shows nothing.
    if (state.showConfirmationDialog) {
        state.swiftlyDialogViewState?.let { swiftlyDialogState ->
            SwiftlyDialog(state = swiftlyDialogState)
        }
    }
}
