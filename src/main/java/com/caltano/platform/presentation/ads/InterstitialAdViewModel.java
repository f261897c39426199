package com.caltano.platform.presentation.ads;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * The intent type is the base type, so this screen declares no specific intent type.
 */
public interface InterstitialAdViewModel extends ScreenViewModel<InterstitialAdArguments, Intent, InterstitialAdViewState, InterstitialAdExternalEvent> {
}
