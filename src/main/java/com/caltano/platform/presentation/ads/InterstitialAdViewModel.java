package com.caltano.platform.presentation.ads;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * The intent type is Object, so this screen declares no specific intent type.
 */
public interface InterstitialAdViewModel extends ScreenViewModel<InterstitialAdArguments, Object, InterstitialAdViewState, InterstitialAdExternalEvent> {
}
