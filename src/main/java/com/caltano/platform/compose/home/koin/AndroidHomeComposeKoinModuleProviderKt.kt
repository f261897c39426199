/*
 * Exposes the Koin qualifier for the home compose navigation event handlers as a Java static
 * field.
 */
@file:JvmName("AndroidHomeComposeKoinModuleProviderKt")

package com.caltano.platform.compose.home.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val homeComposeNavigationEventHandlersQualifier: StringQualifier = StringQualifier("HomeComposeNavigationEventHandlers")
