package com.caltano.platform.feature.deals.presentation.home;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Takes no intents of its own, so the intent type is left as the base type.
 */
public interface DealsHomeViewModel extends ScreenViewModel<DealsHomeArguments, Intent, DealsHomeViewState, DealsHomeExternalEvent> {
}
