package com.caltano.platform.feature.identity.presentation.tenantlogin

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Tenant Login screen takes no arguments: its view model is attached with this one instance.
 */
public data object TenantLoginArguments : Arguments
