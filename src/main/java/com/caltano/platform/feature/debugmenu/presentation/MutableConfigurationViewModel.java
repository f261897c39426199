package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * The external event type is the base ExternalEvent, so no specific event type is enforced.
 */
public interface MutableConfigurationViewModel extends MviViewModel<MutableConfigurationArguments, MutableConfigurationIntent, MutableConfigurationViewState, ExternalEvent> {
}
