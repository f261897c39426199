/*
 * Binds the generic MVI view model to the ads screen's arguments, intents, view states and
 * external events.
 */
package com.caltano.platform.presentation.ads;

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

public interface AdsViewModel extends MviViewModel<AdsArguments, AdsIntent, AdsViewState, AdsExternalEvent> {
}
