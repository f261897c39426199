package com.caltano.platform.feature.deals.presentation.dealdetails;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Takes no intents of its own, so the intent type is left as the base type.
 */
public interface DealDetailsViewModel extends ScreenViewModel<DealDetailsArguments, Intent, DealDetailsViewState, DealDetailsExternalEvent> {
}
