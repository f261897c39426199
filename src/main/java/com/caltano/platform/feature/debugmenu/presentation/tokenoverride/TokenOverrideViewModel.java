package com.caltano.platform.feature.debugmenu.presentation.tokenoverride;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Only OnTokenInputChange is accepted as an intent, and external events are the base type.
 */
public interface TokenOverrideViewModel extends ScreenViewModel<TokenOverrideArguments, TokenOverrideIntent.OnTokenInputChange, TokenOverrideViewState, ExternalEvent> {
}
