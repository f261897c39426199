/*
 * Reducer that makes the sort options a single choice: an option is checked only if its id equals
 * the intent's viewId, so the clicked option becomes checked and all others unchecked. A null
 * sortOptionsViewState stays null, and the intent must be OnSortOptionCheckChanged.
 */
package app.reducers

import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState

internal class SortOptionCheckLambda(private val intent: LanraRioDemoIntent) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as LanraRioDemoModelState
        return state.copy(
            lanraRioViewState = state.lanraRioViewState.run {
                copy(
                    sortOptionsViewState = sortOptionsViewState?.run {
                        copy(
                            options = options.map {
                                it.copy(checked = (intent as LanraRioDemoIntent.OnSortOptionCheckChanged).viewId == it.id)
                            }
                        )
                    }
                )
            }
        )
    }
}
