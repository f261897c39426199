/*
 * Common base for the tenant login screen's external events, such as DidSkip.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class TenantLoginExternalEvent implements ExternalEvent {
}
