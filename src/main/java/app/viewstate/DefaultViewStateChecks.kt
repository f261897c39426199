/*
 * Reports whether a view state equals a freshly built default CommonViewState, using that type's
 * equality.
 */
package app.viewstate

import com.caltano.platform.framework.mvi.CommonViewState

object DefaultViewStateChecks {
    fun isDefaultState(state: CommonViewState) = state == CommonViewState()
}
