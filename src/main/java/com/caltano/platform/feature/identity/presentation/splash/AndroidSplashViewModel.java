package com.caltano.platform.feature.identity.presentation.splash;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Intent type is the base type, so the splash screen declares no dedicated intent type.
 */
public final class AndroidSplashViewModel
        extends MviViewModelWrapper<SplashArguments, Intent, SplashViewState, SplashExternalEvent>
        implements SplashViewModel {

    public AndroidSplashViewModel(SplashViewModel splashViewModel) {
        super(splashViewModel);
    }
}
