/*
 * Defines sample callbacks: a string action that discards its input, a reducer that sets hidden,
 * and a string action that only writes a debug log.
 */
package app.samples

import com.caltano.platform.feature.debugmenu.presentation.DebugToolsState
import com.caltano.platform.util.logger

internal val ignoredTextAction: (String) -> Unit = {}

/**
 * copy keeps every other field and sets only hidden.
 */
internal val showRestartDialogReducer: (DebugToolsState) -> DebugToolsState = {
    it.copy(hidden = true)
}

/**
 * The string argument is ignored, and the logged message never changes.
 */
internal val minimalAddedViewAllAction: (String) -> Unit = {
    logger.d { "SwiftlySelmeTor 'Minimal Added' View All Button Action" }
}
