/*
 * Fixes the MVI view model's arguments, intent, view state and external event types for the
 * current-store screen.
 */
package com.caltano.platform.feature.currentstore.presentation;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface UsersCurrentStoreViewModel extends MviViewModel<UsersCurrentStoreArguments, UsersCurrentStoreIntent.OnPressGotoStoreLocator, UsersCurrentStoreViewState, UsersCurrentStoreExternalEvent> {
}
