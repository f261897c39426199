package com.caltano.platform.feature.identity.presentation.splash;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Splash screen contract; intents are the base type, unlike the other screens here.
 */
public interface SplashViewModel extends ScreenViewModel<SplashArguments, Intent, SplashViewState, SplashExternalEvent> {
}
