/*
 * Holds a Koin StringQualifier whose fixed name keeps apart definitions of the same type.
 */
package com.caltano.platform.feature.debugmenu.compose.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidDebugMenuComposeKoinModuleProviderKt {
   public static final StringQualifier DEBUG_MENU_NAVIGATION_EVENT_HANDLER_QUALIFIER = new StringQualifier("DebugMenuNavigationEventHandler");
}
