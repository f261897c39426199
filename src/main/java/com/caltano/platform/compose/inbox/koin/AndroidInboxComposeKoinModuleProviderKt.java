/*
 * Holds the Koin string qualifier under which the inbox screen's navigation event handlers are
 * bound.
 */
package com.caltano.platform.compose.inbox.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidInboxComposeKoinModuleProviderKt {

    public static final StringQualifier inboxComposeNavigationEventHandlersQualifier = new StringQualifier("InboxComposeNavigationEventHandlers");
}
