/*
 * Binds the MVI view model contract to the debug tools arguments, intents, view state and external
 * events.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface DebugToolsViewModel extends MviViewModel<DebugToolsArguments, DebugToolsIntent, DebugToolsViewState, DebugToolsExternalEvent> {
}
