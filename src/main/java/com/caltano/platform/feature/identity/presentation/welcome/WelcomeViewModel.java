/*
 * Fixes ScreenViewModel's type parameters to the welcome screen's own types.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface WelcomeViewModel extends ScreenViewModel<WelcomeArguments, WelcomeIntent, WelcomeViewState, WelcomeExternalEvent> {
}
