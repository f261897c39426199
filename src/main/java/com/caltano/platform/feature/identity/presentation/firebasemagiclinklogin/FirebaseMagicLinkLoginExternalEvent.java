/*
 * Base class for the magic-link login screen's external events, joining them to the MVI
 * ExternalEvent interface.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class FirebaseMagicLinkLoginExternalEvent implements ExternalEvent {
    public FirebaseMagicLinkLoginExternalEvent() {
    }
}
