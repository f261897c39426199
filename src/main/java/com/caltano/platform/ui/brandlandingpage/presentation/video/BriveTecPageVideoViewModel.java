/*
 * Types the brand page video view model over its arguments, intents and view state, with Object in
 * the external event slot.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface BriveTecPageVideoViewModel extends MviViewModel<BriveTecPageVideoArguments, BriveTecPageVideoIntent, BriveTecPageVideoViewState, Object> {}
