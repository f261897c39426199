/*
 * Home page screen view model contract, binding its arguments, intents and view state to the
 * generic ExternalEvent.
 */
package com.caltano.platform.ui.home;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface HomePageViewModel extends ScreenViewModel<HomePageArguments, HomePageIntent, HomePageViewState, ExternalEvent> {
}
