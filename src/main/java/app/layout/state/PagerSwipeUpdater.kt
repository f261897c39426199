/*
 * Sets only the pager state's enabled flag to the value fixed at construction.
 */
package app.layout.state

import com.urbanairship.android.layout.environment.State

class PagerSwipeUpdater(private val enabled: Boolean) : (State.Pager) -> State.Pager {
    override fun invoke(pager: State.Pager): State.Pager {
        return pager.copy(enabled = enabled)
    }
}
