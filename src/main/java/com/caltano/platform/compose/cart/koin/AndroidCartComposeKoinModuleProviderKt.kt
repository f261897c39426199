/*
 * Defines two Koin string qualifiers with distinct names, so the cart's navigation event handler
 * and its fullscreen event handler resolve to separate bindings.
 */
@file:JvmName("AndroidCartComposeKoinModuleProviderKt")

package com.caltano.platform.compose.cart.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val cartNavigationEventHandlerQualifier: StringQualifier = StringQualifier("CartNavigationEventHandler")

@JvmField
val cartFullscreenEventHandlerQualifier: StringQualifier = StringQualifier("CartFullscreenEventHandlerQualifier")
