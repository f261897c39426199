/*
 * Holds the Koin string qualifier under which the home screen's navigation event handlers are
 * bound.
 */
package com.caltano.platform.compose.home.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidHomeComposeKoinModuleProviderKt {

    public static final StringQualifier homeComposeNavigationEventHandlersQualifier = new StringQualifier("HomeComposeNavigationEventHandlers");
}
