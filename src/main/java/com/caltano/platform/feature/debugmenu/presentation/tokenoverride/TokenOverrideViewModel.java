package com.caltano.platform.feature.debugmenu.presentation.tokenoverride;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Only OnTokenInputChange is accepted as an intent, and external events are untyped Object.
 */
public interface TokenOverrideViewModel extends ScreenViewModel<TokenOverrideArguments, TokenOverrideIntent.OnTokenInputChange, TokenOverrideViewState, Object> {
}
