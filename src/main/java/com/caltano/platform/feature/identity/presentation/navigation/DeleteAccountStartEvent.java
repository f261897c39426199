/*
 * Stateless singleton external event that starts the delete-account flow; it carries no data and
 * compares by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

public final class DeleteAccountStartEvent
implements ExternalEvent {
    public static final DeleteAccountStartEvent INSTANCE = new DeleteAccountStartEvent();
}
