/*
 * Declares two Koin string qualifiers, each holding its own field name as its value, to tell apart
 * the navigation event handler bindings for home and restricted deals.
 */
package com.caltano.platform.feature.deals.compose.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidDealsComposeKoinModuleProviderKt {

    public static final StringQualifier dealsHomeNavigationEventHandlerQualifier = new StringQualifier("dealsHomeNavigationEventHandlerQualifier");

    public static final StringQualifier restrictedDealsNavigationEventHandler = new StringQualifier("restrictedDealsNavigationEventHandler");
}
