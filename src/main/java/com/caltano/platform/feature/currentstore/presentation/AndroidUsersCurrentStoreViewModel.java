/*
 * Adapts a passed MVI view model to the current-store view model interface; the wrapper superclass
 * receives it unchanged, and the only intent type accepted is the store-locator press.
 */
package com.caltano.platform.feature.currentstore.presentation;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidUsersCurrentStoreViewModel extends MviViewModelWrapper<UsersCurrentStoreArguments, UsersCurrentStoreIntent.OnPressGotoStoreLocator, UsersCurrentStoreViewState, UsersCurrentStoreExternalEvent> implements UsersCurrentStoreViewModel {

    public AndroidUsersCurrentStoreViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
