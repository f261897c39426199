package com.caltano.platform.feature.deals.presentation.home;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Takes no intents of its own, so the intent type is left as Object.
 */
public interface DealsHomeViewModel extends ScreenViewModel<DealsHomeArguments, Object, DealsHomeViewState, DealsHomeExternalEvent> {
}
