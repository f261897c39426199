/*
 * Base for the OIDC login events, making each one an ExternalEvent.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class OIDCLoginExternalEvent implements ExternalEvent {
}
