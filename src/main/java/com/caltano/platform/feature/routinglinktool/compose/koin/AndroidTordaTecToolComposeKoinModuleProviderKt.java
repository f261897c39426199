/*
 * Declares one Koin StringQualifier whose text names the navigation event handler binding for this
 * tool.
 */
package com.caltano.platform.feature.routinglinktool.compose.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidTordaTecToolComposeKoinModuleProviderKt {
    public static final StringQualifier tordaTecToolNavigationEventHandler = new StringQualifier("TordatecToolNavigationEventHandler");
}
