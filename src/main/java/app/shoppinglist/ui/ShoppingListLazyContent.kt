/*
 * Declares the shopping list's lazy items in a fixed order, and each one is added only when its
 * view state is non-null. If every state is null, no items are produced. For example, if the alert
 * and the active list are null but the narrative and the completed list are present, exactly two
 * items are emitted.
 */
package app.shoppinglist.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyEditableList
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrativeList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListViewState
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListViewState
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Top-level LazyListScope for the content of the Shopping List domain.
 *
 * The shopping list may be represented as a list of one or more items of content:
 *  - An optional in-content alert.
 *  - A narrative list from [itemsViewState].
 *  - Active shopping list items.
 *  - Completed shopping list items.
 */
fun LazyListScope.ShoppingListLazyContent(
    alertViewState: InContentAlertViewState?,
    itemsViewState: ShoppingListItemsViewState,
    activeListState: State<ActiveShoppingListViewState>,
    completedListState: State<CompletedShoppingListViewState>,
) {
    if (alertViewState != null) {
        // This is the only item with an explicit key, so the alert keeps its identity when it
        // appears or disappears. The other items rely on default position-based keys.
        item(key = "ALERT_KEY") {
            InContentAlert(alertViewState)
        }
    }
    itemsViewState.narrativeListViewState?.let {
        item {
            SwiftlyNarrativeList(
                state = it,
                modifier = Modifier.padding(
                    horizontal = SwiftlySpacing.large,
                    vertical = SwiftlySpacing.medium,
                ),
            )
        }
    }
    // The State value is read while the items are declared, not inside the item, so its current
    // value decides whether the active list item exists at all.
    activeListState.value.editableListViewState?.let {
        item {
            SwiftlyEditableList(
                modifier = Modifier.testTag(TestTag.ShoppingListItemsActive),
                state = it,
            )
        }
    }
    // The completed list works like the active list, with its own test tag so the two lists can be
    // told apart.
    completedListState.value.editableListViewState?.let {
        item {
            SwiftlyEditableList(
                modifier = Modifier.testTag(TestTag.ShoppingListItemsComplete),
                state = it,
            )
        }
    }
}
