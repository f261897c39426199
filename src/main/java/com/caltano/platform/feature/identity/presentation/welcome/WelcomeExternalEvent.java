/*
 * Common base type for the welcome screen's external events, used as its view model's event type.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class WelcomeExternalEvent implements ExternalEvent {

}
