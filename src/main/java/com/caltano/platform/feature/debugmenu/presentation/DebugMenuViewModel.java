/*
 * Debug menu screen contract, with top-tab selection as its intent type.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface DebugMenuViewModel extends ScreenViewModel<DebugMenuArguments, DebugMenuIntent.OnTopTabSelected, DebugMenuViewState, DebugMenuExternalEvent> {
}
