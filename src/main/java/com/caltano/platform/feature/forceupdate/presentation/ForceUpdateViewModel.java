/*
 * Binds the force-update screen's view model to its arguments, intent, view state and outward
 * event types.
 */
package com.caltano.platform.feature.forceupdate.presentation;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface ForceUpdateViewModel extends ScreenViewModel<ForceUpdateArguments, ForceUpdateIntent, ForceUpdateViewState, ForceUpdateExternalEvent> {
}
