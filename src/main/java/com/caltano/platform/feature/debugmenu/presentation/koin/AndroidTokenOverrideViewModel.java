/*
 * Adapts a TokenOverrideViewModel to the framework view model wrapper from the koin package; it
 * adds no logic and passes the delegate straight to the superclass.
 */
package com.caltano.platform.feature.debugmenu.presentation.koin;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideArguments;
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideIntent;
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewState;
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewModel;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * It is typed with TokenOverrideIntent.OnTokenInputChange as its intent parameter and the base
 * ExternalEvent as its event type.
 */
public final class AndroidTokenOverrideViewModel extends MviViewModelWrapper<TokenOverrideArguments, TokenOverrideIntent.OnTokenInputChange, TokenOverrideViewState, ExternalEvent> {
    public AndroidTokenOverrideViewModel(TokenOverrideViewModel delegate) {
        super(delegate);
    }
}
