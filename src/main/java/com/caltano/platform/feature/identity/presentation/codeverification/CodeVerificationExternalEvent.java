/*
 * An abstract base with no members that places each code-verification event under ExternalEvent.
 */
package com.caltano.platform.feature.identity.presentation.codeverification;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class CodeVerificationExternalEvent implements ExternalEvent {
}
