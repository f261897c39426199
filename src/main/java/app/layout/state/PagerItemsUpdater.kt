/*
 * Refreshes a pager state from its page models. It sets the item ids, each page's earliest
 * navigation action id, and whether the pager is visible.
 */
package app.layout.state

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.PagerModel
import com.urbanairship.android.layout.property.getEarliestNavigationAction

class PagerItemsUpdater(
    private val items: List<PagerModel.Item>,
    private val fallbackSinglePage: Boolean,
) : (State.Pager) -> State.Pager {
    override fun invoke(pager: State.Pager): State.Pager {
        val items = items.asSequence()
        val itemIds = items.map { item -> item.b }
        // Yields one entry per item, or null when an item has no d or no navigation action, so
        // this list lines up with the ids by index.
        val navigationActionIds = items.map { item ->
            item.d?.getEarliestNavigationAction()?.b
        }
        // Without a value in pager.l, visibility follows whether there is exactly one page
        val visible =
            if (pager.l == null) this.items.size == 1
            else fallbackSinglePage
        // For example, with pager.l null and one item, visible becomes true whatever
        // fallbackSinglePage holds.
        return pager.copy(
            visible = visible,
            items = itemIds.toList(),
            navigationActionIds = navigationActionIds.toList()
        )
    }
}
