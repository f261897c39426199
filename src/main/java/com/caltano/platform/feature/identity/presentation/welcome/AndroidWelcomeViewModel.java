/*
 * Binds a shared WelcomeViewModel to the generic MviViewModelWrapper base, typed with the welcome
 * screen's arguments, intents, view state and events.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidWelcomeViewModel
        extends MviViewModelWrapper<WelcomeArguments, WelcomeIntent, WelcomeViewState, WelcomeExternalEvent>
        implements WelcomeViewModel {
    public AndroidWelcomeViewModel(WelcomeViewModel commonViewModel) {
        super(commonViewModel);
    }
}
