/*
 * Exposes the Koin qualifier for the inbox compose navigation event handlers as a Java static
 * field.
 */
@file:JvmName("AndroidInboxComposeKoinModuleProviderKt")

package com.caltano.platform.compose.inbox.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val inboxComposeNavigationEventHandlersQualifier: StringQualifier = StringQualifier("InboxComposeNavigationEventHandlers")
