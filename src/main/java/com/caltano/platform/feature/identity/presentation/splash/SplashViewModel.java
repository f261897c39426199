package com.caltano.platform.feature.identity.presentation.splash;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Splash screen contract; intents are untyped Object, unlike the other screens here.
 */
public interface SplashViewModel extends ScreenViewModel<SplashArguments, Object, SplashViewState, SplashExternalEvent> {
}
