/*
 * Picks one of four actions by caseIndex. Index 0 ignores a String, 1 returns an unhidden copy of
 * a DebugToolsState, 2 logs a debug line, and any other index returns an unpaused copy of a Pager.
 * Each branch casts its argument first.
 */
package app.samples

import com.caltano.platform.feature.debugmenu.presentation.DebugToolsState
import com.caltano.platform.util.logger
import com.urbanairship.android.layout.environment.State.Pager

class DebugToolsAction(
    val caseIndex: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as String).let { }
        1 -> (p1 as DebugToolsState).let { action ->
                action.copy(hidden = false)}
        2 -> (p1 as String).let {
                           logger.d{"SwiftlySelmeTor 'Minimal Added' Add To List Button Action"}
                       }
        else -> (p1 as Pager).let { state ->
                state.copy(isStoryPaused = false)}
    }
}
