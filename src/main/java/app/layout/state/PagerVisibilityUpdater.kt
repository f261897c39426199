/*
 * Sets only the pager state's visible flag to the value fixed at construction.
 */
package app.layout.state

import com.urbanairship.android.layout.environment.State

class PagerVisibilityUpdater(private val visible: Boolean) : (State.Pager) -> State.Pager {
    override fun invoke(pager: State.Pager): State.Pager {
        return pager.copy(visible = visible)
    }
}
