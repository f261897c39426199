/*
 * Base type for the force-update screen's outward events, DidConfirm and DidSkip.
 */
package com.caltano.platform.feature.forceupdate.presentation;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class ForceUpdateExternalEvent implements ExternalEvent {
}
