/*
 * Exposes the Koin string qualifier named for the BriveTec page navigation event handler; a lookup
 * matches only with an equal qualifier value.
 */
package com.caltano.platform.compose.brandlandingpage.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidBriveTecPageComposeKoinModuleProviderKt {

    public static final StringQualifier briveTecPageNavigationEventHandlerQualifier = new StringQualifier("briveTecPageNavigationEventHandlerQualifier");
}
